// Stand-in for the Appodeal SDK, which is not served.
package com.appodeal.ads;

public enum LoadingError {
    NoFill, TimeoutError, InternalError
}
