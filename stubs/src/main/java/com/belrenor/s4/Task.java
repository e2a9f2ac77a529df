// Stand-in for com.belrenor.s4.Task (the ad SDK behind com.belrenor; no registry serves it): a unit of work that can be cancelled through its flag.
package com.belrenor.s4;

import java.util.concurrent.atomic.AtomicBoolean;

public interface Task {
    void run(AtomicBoolean cancelled);
}
