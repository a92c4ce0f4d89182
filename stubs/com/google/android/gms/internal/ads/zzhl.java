// Stand-in for the ads SDK's zzhl app info (not served): the values it is built from.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class zzhl {
    public final String firstText;
    public final long firstNumber;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final Bundle bundle;
    public final boolean flag;
    public final long secondNumber;

    public zzhl(String firstText, long firstNumber, String secondText, String thirdText, String fourthText,
            Bundle bundle, boolean flag, long secondNumber) {
        this.firstText = firstText;
        this.firstNumber = firstNumber;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.bundle = bundle;
        this.flag = flag;
        this.secondNumber = secondNumber;
    }
}
