// Stand-in for com.aegis.verbanr.VerbAnrHandler (the com.aegis.verbanr ANR SDK; no registry serves it): only the members the app calls.
package com.aegis.verbanr;

public class VerbAnrHandler {
    public static Object c;
    public void a(int p0, String p1) { }
    public Object a;
    public Object b;
    public static int initVerb() { return 0; }
}
