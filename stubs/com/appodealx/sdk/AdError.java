// Stand-in for the AppodealX SDK, which is not served.
package com.appodealx.sdk;

public enum AdError {
    NoFill, TimeoutError, InternalError
}
