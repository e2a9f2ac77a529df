// Stand-in for com.belrenor.render.RenderError (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.render;

public class RenderError {
    public Object getFullMessage() { return null; }
    public Object message;
    public Object code;
}
