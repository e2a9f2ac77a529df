// Stand-in for the Kuaishou ad SDK's minified class com.kwad.sdk.i (named i_2 by the app's files; no
// registry serves it): EI() gives the SDK's info text, empty here.
package com.kwad.sdk;

public class i_2 {

    public static String EI() {
        return "";
    }
}
