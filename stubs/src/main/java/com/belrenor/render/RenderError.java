// Stand-in for com.belrenor.render.RenderError (the ad SDK behind com.belrenor; no registry serves it): a render failure (code, message).
package com.belrenor.render;

public class RenderError {
    public String code;
    public String message;

    public String getFullMessage() {
        return "code[ " + code + " ],msg[ " + message + " ]";
    }
}
