package com.anythink.core.common.u.b;

/**
 * 事件处理器策略接口
 * <p>
 * 两种实现：
 * <ul>
 * <li>立即触发（DirectHandler）：在 tryReport 中直接上报</li>
 * <li>延时触发（DelayedHandler）：在 recordShown 中调度延时上报</li>
 * </ul>
 */
public interface EventHandler {

    /**
     * 记录事件开始时间戳
     */
    void recordStart(e record);

    /**
     * 记录展示事件状态
     */
    void recordShown(e record);

    /**
     * 标记成功事件完成
     */
    void markFinished(e record);

    /**
     * 标记失败事件完成
     */
    void markFailed(e record);

    /**
     * 判断并执行上报
     *
     * @return true 表示已在此处上报，false 表示未在此处上报
     */
    boolean tryReport(e record);

    /**
     * 取消待处理的操作（调度队列中的延时任务）
     */
    void cancelPending(String placementId);
}
