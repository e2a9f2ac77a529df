// Stand-in for com.belrenor.ads2.ActionDelegate (the ad SDK behind com.belrenor; no registry serves it): an end-card listener that hands close actions to its target.
package com.belrenor.ads2;

public class ActionDelegate implements AdActionListener {
    public final Target target;

    public ActionDelegate(Target target) {
        this.target = target;
    }

    @Override
    public void onAction(int area) {
        target.handle(area, false);
    }

    public interface Target {
        void handle(int action, boolean fromUser);
    }
}
