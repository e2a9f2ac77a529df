package unnamed;

public abstract class ConstantHolder {
    /**
     * Both fields refer to the same state object, so a write through one is seen through the
     * other.
     */
    public static final MutableState2 zeroLong = FlowFactory.createFlow(0L);
    public static final MutableState2 zeroFlow = zeroLong;
}
