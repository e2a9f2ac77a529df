// Stand-in for com.anythink.core.common.thread.TaskCallback (the AnyThink/TopOn ad SDK; no registry serves it): told about a task's run.
package com.anythink.core.common.thread;

public interface TaskCallback {

}
