// Stand-in for Google Mobile Ads, which is not served: the server's response to an ad request.
package com.google.android.gms.internal.ads;

public class zzaej {
    public int n;
    public long m;
    public long k;
    public long i;
    public long p;
    public String q;
    public boolean H;
    public String I;
    public String P;
    public boolean T;
    public boolean V;
    public boolean X;
    public String Y;
}
