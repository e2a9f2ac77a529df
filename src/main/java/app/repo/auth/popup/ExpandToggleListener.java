/*
 * Toggles a collapsible section when a view is clicked. The listener keeps an expanded flag and
 * flips it on a click. It swaps a label's text between captions produced by StringDecryptor and
 * walks the children of a container to change their visibility relative to one target child. The
 * three views are supplied once through the constructor and held in final fields, and the flag is
 * the only state that changes between clicks. onClick runs as a string-keyed state machine whose
 * steps snapshot the flag, pick a text and key, decrypt and show the result, flip the flag, and
 * visit the container's children by index until the child count is reached.
 */
package app.repo.auth.popup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One instance owns the toggle state for one label, container and target. If the same listener is
 * attached to several views, they all read and flip the same flag.
 */
public final class ExpandToggleListener implements View.OnClickListener {

    /**
     * Public and mutable. The constructor starts it false, and onClick copies it into a local
     * before writing its inverse. Any code holding the listener can overwrite it, which changes
     * the text and visibility the next click applies.
     */
    public boolean expanded;

    /**
     * Receives the decrypted caption on a toggle; its previous text is replaced rather than
     * extended.
     */
    public final TextView label;
    /**
     * Its children are visited by index during a click. The walk's bound is read through
     * getChildCount on each test rather than cached, so it always reflects the container's current
     * size.
     */
    public final LinearLayout container;
    /**
     * Compared by reference against each visited child of container. If it is not a direct child
     * of container, the comparison finds every child different from it.
     */
    public final LinearLayout target;

    /**
     * No argument is checked. A null label or container only fails when a click reaches the step
     * that dereferences it, throwing a NullPointerException at that step.
     */
    public ExpandToggleListener(TextView label,
                                LinearLayout container,
                                LinearLayout target) {

        this.label = label;
        this.container = container;
        this.target = target;
        // Set explicitly even though false is the field default, so the first click starts from
        // the not-expanded state.
        this.expanded = false;
    }

    @Override
    public void onClick(View view) {
        // Snapshot of expanded taken before the flag is written. Later branches can still see the
        // value the click started from even after the flip step has run.
        boolean wasExpanded = false;
        // Stage the literals and keys for the two captions, which become the first and second
        // arguments of StringDecryptor.decrypt. chosenText and chosenKey hold whatever the
        // selection steps copy in, and the decrypt step reads only those two.
        String firstText = null;
        String firstKey = null;
        String decoded = null;
        String secondText = null;
        String secondKey = null;
        String chosenKey = null;
        String chosenText = null;
        // parent aliases container for the child walk, and child holds the view at the current
        // index. child stays null until the getChildAt step runs.
        ViewGroup parent = null;
        View child = null;
        // hiddenVisibility receives 8, the value of View.GONE, while visibility receives either
        // that or 0, the value of View.VISIBLE. index and nextIndex drive the child walk, with
        // nextIndex as a temporary so the increment and the store are separate steps.
        int hiddenVisibility = 0;
        int visibility = 0;
        int nextIndex = 0;
        int index = 0;
        // Each step is selected by the hash of the current state string.
        String state = "\u06d8\u06e0\u06e4\u06db\u06df\u06e1\u06d8\u06e5\u06ec\u06e6\u06e4\u06e6\u06d8\u06dc\u06d6\u06d9\u06e8\u06e5\u06e6\u06d8\u06e0\u06e2\u06e5\u06e5\u06d9\u06e4\u06e5\u06d6\u06d8\u06d6\u06dc\u06e0\u06dc\u06e5\u06dc\u06db\u06d8\u06dc";
        // The labelled loop lets the nested loops jump back here with continue dispatch after
        // setting state. The method leaves only through the return case.
        dispatch: while (true) {
            // The key is the hash of state XORed with four constants. The three small ones fold to
            // 0xff (0x114 ^ 0x17 is 0x103, and 0x103 ^ 0x1fc is 0xff), so the key equals
            // state.hashCode() ^ 0x3812e9c7. Each case label is one possible value of that key.
            switch (state.hashCode() ^ 0x114 ^ 0x17 ^ 0x1fc ^ 0x3812e938) {
                case -2113802392:
                    // Stages the second caption literal, trailing newline included. It is used
                    // only if the matching selection step copies it into chosenText.
                    secondText = "8sMAFVPo\n";
                    state = "\u06da\u06d7\u06db\u06e4\u06df\u06e6\u06d8\u06d6\u06da\u06e5\u06da\u06df\u06e4\u06d8\u06e8\u06e5\u06e6\u06dc\u06e4\u06e0\u06dc\u06d6\u06df\u06e1\u06d8\u06d8\u06df\u06eb\u06d7\u06ec\u06e0\u06e1\u06d8";
                    continue;
                case -2083895101:
                    // The only exit from onClick. The handler works entirely through side effects
                    // on the label, the flag and the container's children.
                    return;
                case -1992758738:
                    state = "\u06d6\u06d9\u06dc\u06d9\u06e8\u06d7\u06e4\u06e6\u06e1\u06d8\u06d9\u06d7\u06e4\u06d8\u06d6\u06d6\u06d8\u06e5\u06e2\u06d8\u06d8\u06e8\u06e2\u06e4\u06e5\u06eb\u06e4\u06e8\u06d6\u06e1\u06d8\u06eb\u06e5\u06d7\u06da\u06e1\u06e5\u06d8\u06db\u06e5\u06e7\u06d8";
                    // One of two text-selection steps; the other copies secondText. The matching
                    // key is copied by a separate step, so text and key are each chosen in their
                    // own move.
                    chosenText = firstText;
                    continue;
                case -1969582979:
                    // Transition steps like this one only move to another state without touching
                    // any variable.
                    state = "\u06e5\u06d6\u06dc\u06e1\u06e1\u06e6\u06d8\u06e7\u06e2\u06eb\u06d9\u06ec\u06e4\u06db\u06d9\u06e1\u06e7\u06d8\u06ec\u06e4\u06e6\u06d6\u06e0\u06da\u06d8\u06e8\u06dc\u06ec\u06e2\u06d6\u06e5\u06e5\u06e4\u06e5\u06d6\u06db\u06da\u06ec\u06ec\u06e8\u06eb\u06e6\u06d8\u06e0\u06e2\u06e2\u06e6\u06d8\u06e5\u06d8";
                    continue;
                case -1955918904:
                    state = "\u06e5\u06d6\u06dc\u06e1\u06e1\u06e6\u06d8\u06e7\u06e2\u06eb\u06d9\u06ec\u06e4\u06db\u06d9\u06e1\u06e7\u06d8\u06ec\u06e4\u06e6\u06d6\u06e0\u06da\u06d8\u06e8\u06dc\u06ec\u06e2\u06d6\u06e5\u06e5\u06e4\u06e5\u06d6\u06db\u06da\u06ec\u06ec\u06e8\u06eb\u06e6\u06d8\u06e0\u06e2\u06e2\u06e6\u06d8\u06e5\u06d8";
                    // Resets the walk to the first child. The walk reads children only through
                    // index, so this reset must precede the first getChildAt of the click.
                    index = 0;
                    continue;
                case -1887900270:
                    state = "\u06da\u06ec\u06df\u06d6\u06d8\u06e7\u06e7\u06e4\u06eb\u06dc\u06dc\u06d9\u06e0\u06e8\u06d8\u06da\u06e7\u06eb\u06db\u06ec\u06eb\u06e2\u06e7\u06e8\u06d8\u06eb\u06e5\u06e8\u06d8\u06d9\u06d9\u06e8\u06d8\u06ec\u06d7\u06e0\u06dc\u06e1\u06dc";
                    // Commits the incremented index. The bound test then compares this value with
                    // the current child count.
                    index = nextIndex;
                    continue;
                case -1687008444:
                    state = "\u06e4\u06eb\u06eb\u06df\u06d8\u06e4\u06e7\u06df\u06d7\u06df\u06e6\u06e6\u06d8\u06df\u06df\u06d9\u06df\u06e1\u06e1\u06d8\u06da\u06d7\u06e5\u06d8\u06eb\u06da\u06ec\u06eb\u06d7\u06d8\u06d8\u06e6\u06dc\u06dc\u06d8\u06e5\u06d9\u06e1\u06d9\u06e2\u06df\u06e2\u06e1\u06dc\u06db\u06e7\u06d6\u06d8";
                    continue;
                case -1554438119:
                    state = "\u06e6\u06db\u06e1\u06e4\u06e8\u06e1\u06e0\u06e5\u06e6\u06e0\u06e8\u06e7\u06ec\u06da\u06e8\u06df\u06e5\u06d8\u06d8\u06eb\u06d6\u06d8\u06dc\u06ec\u06da\u06e0\u06ec\u06eb\u06df\u06d8\u06d8\u06dc\u06e0\u06e1\u06d8\u06ec\u06d6\u06db\u06d8\u06e0\u06e4\u06d8\u06e0\u06eb\u06d7\u06eb\u06d7\u06e2\u06d7\u06d8\u06d8\u06db\u06e7\u06e6\u06d6\u06e0\u06e5\u06d8";
                    continue;
                // Routes on the wasExpanded snapshot. The nested loops exist only to pick the next
                // outer state, and they hand control back with continue dispatch instead of
                // falling out of the block.
                case -1327232944:
                    {
                        String innerState = "\u06d6\u06d8\u06e5\u06d7\u06e4\u06e6\u06e1\u06db\u06eb\u06e4\u06dc\u06dc\u06d8\u06d9\u06e8\u06e8\u06d8\u06e1\u06ec\u06eb\u06e0\u06e5\u06e2\u06da\u06e6\u06e8\u06e2\u06ec\u06db\u06d9\u06e2\u06d6\u06e4\u06ec\u06e1\u06e2\u06e6\u06e6\u06e2\u06dc\u06e0\u06ec\u06e4\u06d8\u06d6\u06df\u06dc\u06df\u06e8\u06d8";
                        stateCheck: while (true) {
                            // Each nested loop keys on the hash of its own local string XORed with
                            // its own constant. Cases that change innerState loop locally, while
                            // cases that change state resume the outer switch.
                            switch (innerState.hashCode() ^ 0x6bec8c4f) {
                                case -13479694:
                                    innerState = "\u06e1\u06d9\u06e5\u06d8\u06d6\u06ec\u06e7\u06da\u06ec\u06e1\u06da\u06e1\u06db\u06e7\u06d9\u06e5\u06e7\u06e4\u06e5\u06d8\u06eb\u06e8\u06e7\u06dc\u06e6\u06d8\u06e7\u06e0\u06e2\u06da\u06e8\u06e2\u06d9\u06df\u06da\u06dc\u06d8";
                                    continue;
                                case 125013767:
                                    state = "\u06df\u06db\u06ec\u06df\u06dc\u06ec\u06e0\u06e4\u06e0\u06e5\u06e0\u06d7\u06e8\u06e1\u06d8\u06e1\u06d9\u06ec\u06d6\u06e2\u06d7\u06d8\u06d8\u06da\u06db\u06e1\u06e4\u06dc\u06e5\u06d8\u06e8\u06e7\u06d8\u06d8\u06e6\u06db\u06dc\u06d8\u06e7\u06e5\u06e8\u06da\u06e6\u06e7\u06d8\u06db\u06dc\u06df\u06d7\u06dc\u06e4\u06e1\u06e7\u06e7\u06d9\u06eb";
                                    // Leaves the nested loop and resumes the outer switch with the
                                    // newly assigned state.
                                    continue dispatch;
                                case 1506920774:
                                    state = "\u06da\u06db\u06dc\u06e4\u06d9\u06e5\u06d8\u06d6\u06da\u06d8\u06e5\u06e0\u06e0\u06dc\u06e6\u06dc\u06d9\u06db\u06e4\u06eb\u06e6\u06eb\u06e2\u06db\u06da\u06eb\u06df\u06dc\u06e0\u06e8\u06eb\u06df\u06e1\u06e2\u06df\u06e0\u06e5\u06d8";
                                    continue dispatch;
                                case 1760107267:
                                    {
                                        String branchState = "\u06ec\u06ec\u06db\u06e5\u06d8\u06e1\u06e2\u06df\u06e8\u06da\u06e0\u06e1\u06d8\u06e4\u06e2\u06dc\u06d8\u06e6\u06e7\u06d6\u06d9\u06df\u06d6\u06d8\u06e8\u06e8\u06db\u06dc\u06ec\u06d6\u06e2\u06df\u06e2\u06d9\u06d7\u06d6\u06d8\u06e8\u06e8\u06dc\u06d7\u06e4\u06e6\u06d7\u06e1\u06dc\u06d8";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x16aa59d7) {
                                                case -1474608648:
                                                    // Tests the snapshot, not the live field, so the
                                                    // route reflects the value the click began with even
                                                    // if the flip step has already run.
                                                    branchState = !wasExpanded ? "\u06e4\u06e0\u06e1\u06d8\u06eb\u06e2\u06dc\u06d6\u06e0\u06e5\u06d8\u06e6\u06ec\u06eb\u06eb\u06da\u06da\u06e8\u06e7\u06d8\u06da\u06e8\u06d8\u06e5\u06d8\u06eb\u06d9\u06db\u06d8\u06d9\u06df\u06e5\u06d8"
                                                            : "\u06e2\u06ec\u06d8\u06d8\u06e5\u06da\u06e7\u06d7\u06dc\u06e5\u06e7\u06e4\u06e7\u06e1\u06d9\u06e8\u06e8\u06eb\u06da\u06d8\u06da\u06e6\u06d8\u06d6\u06eb\u06db\u06db\u06db\u06e2\u06e5\u06e7\u06d6\u06d9\u06e6\u06eb\u06d9\u06e8\u06e5\u06d8\u06df\u06db\u06d9\u06ec\u06da\u06e4\u06da\u06e1\u06d8\u06d7\u06e6\u06ec";
                                                    continue;
                                                case -69599286:
                                                    branchState = "\u06e1\u06d8\u06eb\u06e0\u06e1\u06e1\u06d8\u06e7\u06ec\u06e7\u06db\u06e4\u06e6\u06e0\u06dc\u06e7\u06e0\u06ec\u06e4\u06e5\u06da\u06d6\u06ec\u06d6\u06d6\u06d9\u06e5\u06d8\u06e4\u06e7\u06e1\u06d8\u06e2\u06e4\u06e7\u06e8\u06eb\u06d7\u06ec\u06d6\u06e4\u06e2\u06e2\u06e7\u06e1\u06d9\u06dc\u06da\u06e6\u06d8\u06d8";
                                                    continue;
                                                case -42687763:
                                                    innerState = "\u06e5\u06e2\u06d7\u06da\u06e5\u06e7\u06d8\u06db\u06e5\u06e4\u06d7\u06e1\u06e8\u06d8\u06d6\u06e1\u06df\u06da\u06d9\u06e1\u06d7\u06eb\u06df\u06d6\u06d8\u06eb\u06ec\u06d8\u06df\u06dc\u06d7\u06e5\u06e0\u06db\u06e5\u06d8\u06d7\u06e4\u06db\u06db\u06db\u06e7\u06df\u06eb\u06d9\u06e0\u06e2\u06d9\u06db\u06e8\u06e7";
                                                    // Hands the branch result up to the middle loop by
                                                    // setting innerState and restarting that loop with
                                                    // continue stateCheck.
                                                    continue stateCheck;
                                                case 1977745018:
                                                    innerState = "\u06e4\u06db\u06eb\u06e7\u06d9\u06e2\u06d9\u06e1\u06db\u06df\u06e5\u06d9\u06d9\u06e7\u06e8\u06d8\u06ec\u06d8\u06e1\u06e6\u06df\u06dc\u06db\u06e0\u06eb\u06dc\u06eb\u06e4\u06e4\u06e0\u06da\u06e0\u06db\u06d9\u06e1\u06da\u06e0\u06e8\u06ec\u06d8\u06d8\u06db\u06da\u06d9\u06da\u06ec\u06d9\u06e0\u06da\u06d7\u06d8\u06eb\u06e7\u06d9\u06dc\u06d8";
                                                    continue stateCheck;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                case -1086813446:
                    state = "\u06e5\u06e0\u06e5\u06e0\u06d8\u06d7\u06d7\u06d7\u06e5\u06e7\u06e5\u06e2\u06eb\u06e0\u06e1\u06d8\u06db\u06db\u06dc\u06d8\u06e5\u06d6\u06dc\u06dc\u06e8\u06dc\u06d8\u06e7\u06e2\u06e5\u06d8\u06df\u06e7\u06da\u06e0\u06da\u06ec\u06eb\u06e7\u06da\u06e5\u06e5\u06d8\u06df\u06e0\u06d8\u06e6\u06eb\u06e0\u06df\u06d9\u06d6\u06df\u06e1\u06e5\u06d8";
                    // Chooses the hidden value for the children the walk reaches; the other path
                    // assigns 0 instead.
                    visibility = hiddenVisibility;
                    continue;
                case -937925124:
                    state = "\u06d7\u06e7\u06e8\u06e8\u06e1\u06d8\u06dc\u06ec\u06d6\u06d8\u06e0\u06d6\u06e7\u06da\u06dc\u06e7\u06d8\u06e2\u06db\u06e6\u06ec\u06dc\u06eb\u06e6\u06d6\u06e7\u06d9\u06df\u06e5\u06e4\u06e0\u06e8\u06d8\u06d9\u06e0\u06dc\u06d8\u06e8\u06e8\u06e6\u06d8\u06d8\u06d9\u06d6\u06e1\u06d6\u06d7";
                    continue;
                case -645997376:
                    // Loads the value of View.GONE. On this path the reached children are removed
                    // from layout rather than merely made invisible, so they no longer take up
                    // space.
                    hiddenVisibility = 8;
                    state = "\u06ec\u06e7\u06db\u06da\u06ec\u06e0\u06e2\u06da\u06db\u06d6\u06e0\u06e7\u06e7\u06eb\u06d9\u06d9\u06d9\u06d8\u06d8\u06d8\u06e5\u06dc\u06ec\u06e1\u06e7\u06d8\u06e7\u06e2\u06e6\u06d8\u06ec\u06e5\u06e5\u06d8\u06e8\u06e6\u06ec\u06d8\u06d6\u06e8";
                    continue;
                case -520168282:
                    state = "\u06e0\u06df\u06e5\u06dc\u06e8\u06d9\u06d7\u06d8\u06e8\u06d8\u06db\u06eb\u06d7\u06e7\u06e0\u06d8\u06d8\u06e0\u06e8\u06da\u06e7\u06d6\u06d6\u06d8\u06d6\u06dc\u06e6\u06d8\u06ec\u06d6\u06d6\u06ec\u06db\u06dc\u06d8\u06dc\u06db\u06e8\u06d8\u06d9\u06e6\u06d8\u06e5\u06d6\u06e1\u06d8\u06dc\u06e8\u06eb\u06da\u06ec\u06d7\u06dc\u06d9\u06df";
                    // Loads the value of View.VISIBLE. On this path the reached children are shown
                    // again and take part in layout.
                    visibility = 0;
                    continue;
                case -448598240:
                    {
                        // Second routing block, this time on the live expanded field. Like the
                        // first, it leaves only through continue dispatch.
                        String innerState = "\u06dc\u06e1\u06d6\u06d8\u06e2\u06df\u06dc\u06d8\u06e5\u06da\u06e5\u06df\u06d6\u06ec\u06e5\u06d8\u06e8\u06e5\u06e1\u06d6\u06d6\u06da\u06df\u06e6\u06e5\u06eb\u06e6\u06e4\u06db\u06e4\u06e5\u06dc\u06d9\u06d8\u06ec\u06df\u06e6\u06df\u06df\u06e0\u06d8\u06da\u06d8\u06d6\u06d8\u06ec\u06dc\u06e7\u06d8\u06e8\u06e6\u06e8\u06d8\u06df\u06db\u06d8\u06e8\u06d7\u06ec";
                        expandedCheck: while (true) {
                            switch (innerState.hashCode() ^ 0xd58cdde2) {
                                case -1660128236:
                                    innerState = "\u06e5\u06e5\u06df\u06eb\u06db\u06e5\u06d8\u06e4\u06ec\u06df\u06e0\u06e5\u06d8\u06d9\u06d9\u06d7\u06e2\u06df\u06e8\u06e5\u06d8\u06e7\u06d8\u06ec\u06db\u06dc\u06e0\u06da\u06e0\u06da\u06e4\u06d6\u06d8\u06d7\u06e6\u06e5\u06d8\u06d8\u06d8\u06ec\u06df\u06e5\u06d6\u06d8\u06d7\u06e7\u06e1\u06d8";
                                    continue;
                                case -892607524:
                                    state = "\u06da\u06d7\u06d6\u06d8\u06e4\u06e1\u06d7\u06e7\u06e4\u06d7\u06e6\u06e0\u06d8\u06e8\u06e7\u06df\u06e4\u06dc\u06d8\u06e1\u06d8\u06e5\u06eb\u06e7\u06e5\u06d8\u06db\u06e7\u06d6\u06d8\u06db\u06ec\u06e0\u06ec\u06eb\u06eb\u06e0\u06dc\u06ec";
                                    continue dispatch;
                                case -491756415:
                                    {
                                        String branchState = "\u06e2\u06d9\u06e4\u06dc\u06d9\u06d6\u06d8\u06db\u06e7\u06e4\u06e8\u06e7\u06d8\u06d8\u06da\u06d9\u06e1\u06e5\u06ec\u06da\u06da\u06e5\u06d8\u06e4\u06df\u06e1\u06e7\u06d8\u06e4\u06da\u06e0";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0xac0aa70e) {
                                                case -2062899666:
                                                    innerState = "\u06e0\u06e8\u06e8\u06db\u06ec\u06e5\u06e0\u06db\u06db\u06db\u06da\u06e1\u06e8\u06e6\u06e2\u06e7\u06e6\u06e8\u06e5\u06e5\u06d8\u06e8\u06e4\u06e1\u06e0\u06e6\u06e5\u06d8\u06da\u06e0\u06db\u06e0\u06dc\u06dc\u06e2\u06e8\u06e7\u06d8\u06e2\u06df\u06e7\u06e4";
                                                    continue expandedCheck;
                                                case -2036880252:
                                                    innerState = "\u06d8\u06e5\u06d6\u06d8\u06e7\u06e6\u06d9\u06e0\u06d9\u06e2\u06ec\u06d6\u06d8\u06e1\u06da\u06e4\u06da\u06df\u06d7\u06d7\u06e1\u06e4\u06e0\u06eb\u06ec\u06da\u06eb\u06d8\u06eb\u06e2\u06d8\u06d7\u06d8\u06dc\u06da\u06e8\u06e7\u06db\u06e2\u06dc\u06d9\u06dc\u06d8";
                                                    continue expandedCheck;
                                                case 527847450:
                                                    branchState = "\u06e0\u06d8\u06ec\u06df\u06d9\u06df\u06e4\u06d7\u06eb\u06d8\u06e5\u06e8\u06e4\u06d6\u06e7\u06db\u06e1\u06e1\u06d8\u06e8\u06d8\u06e8\u06e0\u06e5\u06db\u06d8\u06ec\u06e2\u06e7\u06e8\u06db\u06e7\u06d8\u06e7\u06d8\u06db\u06e1\u06da";
                                                    continue;
                                                case 1568121450:
                                                    // Reads the field directly, so the outcome depends
                                                    // on whether the flip step has already run in this
                                                    // click. Once it has, expanded equals !wasExpanded.
                                                    branchState = expanded ? "\u06da\u06d9\u06d6\u06d8\u06d6\u06db\u06e8\u06e1\u06e1\u06eb\u06d6\u06d9\u06e8\u06d8\u06df\u06e6\u06d6\u06df\u06dc\u06ec\u06e2\u06dc\u06e1\u06e6\u06dc\u06d8\u06d7\u06db\u06eb\u06d7\u06e1\u06df\u06e4\u06e8\u06db\u06e0\u06d7\u06db\u06d8\u06eb\u06e0\u06da\u06e4\u06d9"
                                                            : "\u06e7\u06e1\u06d6\u06d8\u06da\u06e2\u06eb\u06d9\u06ec\u06e6\u06d9\u06da\u06e5\u06d8\u06e7\u06e0\u06e2\u06ec\u06eb\u06d6\u06d8\u06e5\u06ec\u06dc\u06d8\u06d6\u06e0\u06e5\u06d8\u06dc\u06d6\u06e0\u06da\u06dc\u06e8\u06df\u06d8\u06d8\u06d8\u06da\u06e1\u06d8\u06d7\u06da\u06e8\u06d7\u06df\u06df";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1134643935:
                                    state = "\u06da\u06e7\u06e6\u06d6\u06dc\u06d6\u06d8\u06d8\u06d8\u06e1\u06d8\u06dc\u06e0\u06d6\u06eb\u06e6\u06d6\u06e7\u06e6\u06d8\u06e5\u06db\u06dc\u06e0\u06e0\u06df\u06eb\u06d8\u06d8\u06d8\u06db\u06ec\u06e5\u06e1\u06d7\u06e4\u06df\u06d9\u06db\u06e0\u06e2\u06e1\u06e4\u06e7\u06d7\u06e2\u06e6\u06dc\u06d8\u06df\u06e4\u06d7\u06db\u06db\u06d6\u06e6\u06eb\u06d8\u06d8";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case -411659953:
                    // Replaces the label's caption with decoded. That variable is null until the
                    // decrypt step runs, so this step relies on decryption having happened earlier
                    // in the click.
                    label.setText(decoded);
                    state = "\u06e5\u06d9\u06dc\u06df\u06e7\u06e1\u06d8\u06eb\u06df\u06e6\u06e1\u06d8\u06d6\u06d8\u06ec\u06d6\u06df\u06ec\u06d8\u06d7\u06e7\u06da\u06e7\u06e4\u06e7\u06da\u06dc\u06db\u06df\u06d7\u06df\u06d9\u06eb\u06e2\u06d9\u06e2\u06d9\u06e8\u06d8";
                    continue;
                case -206266185:
                    state = "\u06d9\u06d7\u06e8\u06d8\u06e6\u06e0\u06e4\u06e0\u06d6\u06d6\u06d8\u06eb\u06ec\u06e0\u06da\u06eb\u06e5\u06e0\u06da\u06d8\u06ec\u06d9\u06e0\u06e5\u06d8\u06d9\u06d9\u06d8\u06d8\u06d8\u06e8\u06e1\u06d8\u06e1\u06e8\u06d8\u06e6\u06dc\u06e1\u06e7\u06ec\u06df\u06e4\u06e2\u06e4";
                    // Copies the second key into chosenKey. Together with the text-selection step,
                    // this fixes both arguments the decrypt call receives.
                    chosenKey = secondKey;
                    continue;
                case -107333949:
                    // Stages the first caption literal, trailing newline included, exactly as it
                    // will be passed to the decrypt call.
                    firstText = "68lIveUI\n";
                    state = "\u06e1\u06e7\u06e4\u06d7\u06df\u06e5\u06d8\u06e7\u06d7\u06d7\u06e0\u06ec\u06e4\u06da\u06d6\u06df\u06e7\u06e1\u06d7\u06ec\u06e5\u06d8\u06e4\u06d7\u06e7\u06da\u06d9\u06d9\u06e1\u06eb\u06d9\u06e0\u06df\u06e8\u06e6\u06da\u06d9";
                    continue;
                // Routing block for each visited child. Comparing child with target lets the
                // target and the other children take different next states around the single
                // setVisibility step.
                case 129633386:
                    {
                        String innerState = "\u06e5\u06db\u06e0\u06df\u06d7\u06e1\u06d9\u06da\u06e6\u06d8\u06e4\u06e4\u06e7\u06e1\u06da\u06e5\u06dc\u06e7\u06d7\u06dc\u06ec\u06dc\u06e2\u06db\u06e6\u06e0\u06d6\u06d8\u06d6\u06e5\u06e1\u06d8\u06e7\u06e5\u06e5\u06d8\u06e4\u06d6\u06d8\u06ec\u06e0\u06d6\u06ec\u06e4\u06e5\u06ec\u06dc\u06df\u06e0";
                        targetCheck: while (true) {
                            switch (innerState.hashCode() ^ 0xf3601618) {
                                case -1165672730:
                                    innerState = "\u06db\u06e5\u06e1\u06d6\u06d9\u06e8\u06d6\u06ec\u06e6\u06d8\u06e2\u06df\u06ec\u06ec\u06e4\u06dc\u06d8\u06e8\u06dc\u06da\u06e5\u06d6\u06db\u06e8\u06d8\u06e6\u06dc\u06dc\u06d8\u06e5\u06df\u06ec\u06db\u06df\u06e6\u06d8\u06d6\u06e8\u06da\u06e6\u06dc\u06e7\u06e2\u06d6\u06ec\u06e5\u06d7\u06e5\u06db\u06e2\u06ec";
                                    continue;
                                case 1552695984:
                                    state = "\u06d9\u06da\u06d7\u06d8\u06d8\u06e6\u06da\u06df\u06d8\u06dc\u06e0\u06e4\u06e0\u06e6\u06eb\u06e7\u06e0\u06e0\u06d6\u06df\u06e1\u06d8\u06da\u06d6\u06e2\u06e7\u06da\u06eb\u06e4\u06e6\u06e5\u06e1\u06db\u06da\u06e1\u06d7\u06e7\u06e8\u06e8\u06e8\u06d8\u06da\u06eb\u06e7";
                                    continue dispatch;
                                case 1567101479:
                                    {
                                        String branchState = "\u06d7\u06e8\u06dc\u06d7\u06ec\u06d8\u06d8\u06e6\u06eb\u06ec\u06e7\u06d6\u06d6\u06d8\u06e4\u06ec\u06ec\u06df\u06e5\u06ec\u06d7\u06d6\u06da\u06e5\u06da\u06ec\u06da\u06eb\u06dc\u06d8\u06e6\u06e7\u06e0\u06e0\u06dc\u06e7\u06d8\u06e1\u06d9\u06d6\u06d8\u06e2\u06e7\u06e5\u06d8\u06ec\u06e0\u06d6\u06d8\u06eb\u06da\u06eb\u06e4\u06e1\u06d8\u06d8\u06e8\u06dc\u06d6\u06e6\u06ec";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x30c00e14) {
                                                case -394838668:
                                                    // Reference comparison, so a different instance with
                                                    // identical content still counts as not the target.
                                                    // For example, with children A, target, B, the test
                                                    // is true at indexes 0 and 2 and false only at index
                                                    // 1.
                                                    branchState = child != target
                                                            ? "\u06d8\u06e5\u06d6\u06d8\u06e8\u06df\u06dc\u06eb\u06eb\u06d8\u06d8\u06e0\u06e8\u06e7\u06e4\u06d7\u06d6\u06d8\u06e4\u06d8\u06e6\u06d8\u06db\u06e8\u06ec\u06e0\u06d8\u06e6\u06d8\u06d6\u06e1\u06da\u06eb\u06e1\u06df\u06eb\u06df\u06d6\u06d8\u06e0\u06d8\u06d7"
                                                            : "\u06eb\u06ec\u06d9\u06db\u06ec\u06df\u06e2\u06e6\u06d8\u06d8\u06e2\u06e4\u06e1\u06d8\u06d9\u06eb\u06e0\u06d6\u06e7\u06db\u06e5\u06e1\u06e6\u06d8\u06e2\u06e7\u06d8\u06d8\u06d6\u06e6\u06d8\u06ec\u06da\u06e8\u06d8\u06d9\u06d7\u06d6\u06d8\u06e8\u06dc\u06d6";
                                                    continue;
                                                case 261511530:
                                                    innerState = "\u06e0\u06db\u06da\u06e4\u06db\u06d9\u06da\u06e6\u06eb\u06e5\u06e7\u06db\u06d8\u06d8\u06e8\u06d8\u06eb\u06e2\u06d8\u06eb\u06df\u06d6\u06db\u06d7\u06e6\u06d8\u06e8\u06d9\u06d9\u06e6\u06d8\u06dc\u06d8\u06e1\u06eb\u06e6\u06d8\u06db\u06d6\u06d9";
                                                    continue targetCheck;
                                                case 517759379:
                                                    innerState = "\u06d6\u06e4\u06e7\u06eb\u06db\u06dc\u06d8\u06d7\u06d9\u06d8\u06e4\u06db\u06db\u06eb\u06e0\u06d9\u06e6\u06ec\u06df\u06e0\u06d7\u06d9\u06ec\u06e4\u06df\u06e0\u06d8\u06d9\u06db\u06eb\u06d8\u06e4\u06dc\u06d8\u06eb\u06e1\u06dc\u06d8";
                                                    continue targetCheck;
                                                case 1402138046:
                                                    branchState = "\u06e6\u06da\u06d6\u06d8\u06dc\u06d6\u06e7\u06e8\u06e5\u06d6\u06d9\u06dc\u06d8\u06d8\u06e2\u06e8\u06da\u06da\u06ec\u06e0\u06d9\u06d8\u06d9\u06d9\u06ec\u06d6\u06df\u06d8\u06d8\u06ec\u06eb\u06e0\u06e4\u06d7\u06d6\u06d8\u06df\u06dc\u06d7\u06df\u06e5\u06d6\u06e0\u06df\u06e4\u06e1\u06db\u06e1\u06e8\u06e8\u06e4\u06da\u06dc\u06e5\u06d8\u06e2\u06db\u06e2";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 2054631604:
                                    state = "\u06eb\u06e8\u06e5\u06d8\u06e5\u06e4\u06d6\u06da\u06e1\u06d6\u06d8\u06ec\u06d7\u06e2\u06e8\u06da\u06d8\u06d8\u06e0\u06e4\u06e1\u06dc\u06db\u06e1\u06da\u06d6\u06e7\u06df\u06dc\u06e5\u06d8\u06eb\u06d7\u06d7\u06dc\u06ec\u06e4\u06e1\u06dc\u06d8\u06df\u06e1\u06e4\u06d7\u06dc\u06d7\u06d8\u06d6\u06e7\u06d8\u06e6\u06e1\u06d8";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case 170913997:
                    // Key paired with firstText; it is passed unchanged as the decrypt call's
                    // second argument once copied into chosenKey.
                    firstKey = "A3bQWGuXbqg=\n";
                    state = "\u06e8\u06e0\u06d6\u06e0\u06df\u06e4\u06e2\u06d6\u06e4\u06da\u06df\u06df\u06e6\u06ec\u06e1\u06e0\u06d7\u06da\u06d7\u06d6\u06d8\u06e7\u06e2\u06ec\u06d6\u06d8\u06da\u06d9\u06da\u06e2\u06eb\u06db\u06ec\u06dc\u06e5\u06ec\u06e1\u06d6\u06d9\u06da\u06d9\u06d7\u06d7\u06eb\u06dc\u06d9\u06d9\u06e2\u06e1\u06e2\u06d9";
                    continue;
                case 296347129:
                    state = "\u06e8\u06d6\u06ec\u06e2\u06e2\u06e0\u06d7\u06d8\u06e2\u06ec\u06da\u06dc\u06dc\u06e2\u06e5\u06d6\u06e7\u06e6\u06d7\u06db\u06d9\u06d9\u06d9\u06e6\u06d8\u06e1\u06e4\u06dc\u06e1\u06d7\u06e7\u06dc\u06e6\u06e4\u06e7\u06e8\u06df\u06d9\u06dc\u06e5\u06da\u06ec\u06d8\u06d8\u06e8\u06d9\u06d9\u06e5\u06d7\u06ec";
                    continue;
                case 445691849:
                    state = "\u06e0\u06df\u06e5\u06dc\u06e8\u06d9\u06d7\u06d8\u06e8\u06d8\u06db\u06eb\u06d7\u06e7\u06e0\u06d8\u06d8\u06e0\u06e8\u06da\u06e7\u06d6\u06d6\u06d8\u06d6\u06dc\u06e6\u06d8\u06ec\u06d6\u06d6\u06ec\u06db\u06dc\u06d8\u06dc\u06db\u06e8\u06d8\u06d9\u06e6\u06d8\u06e5\u06d6\u06e1\u06d8\u06dc\u06e8\u06eb\u06da\u06ec\u06d7\u06dc\u06d9\u06df";
                    continue;
                case 681316683:
                    state = "\u06eb\u06d8\u06df\u06e6\u06eb\u06e1\u06ec\u06e8\u06d8\u06db\u06d6\u06da\u06ec\u06d8\u06dc\u06d8\u06e7\u06dc\u06e7\u06d8\u06e4\u06df\u06e5\u06d8\u06e0\u06e1\u06dc\u06d8\u06d6\u06e2\u06d7\u06d8\u06d6\u06e1";
                    continue;
                case 715420559:
                    // Copies the container into a ViewGroup-typed local. The walk's bound and its
                    // elements both come from this one reference.
                    parent = container;
                    state = "\u06d7\u06d8\u06e6\u06d8\u06db\u06e0\u06e7\u06ec\u06d8\u06d9\u06e1\u06d8\u06d6\u06d8\u06d6\u06e8\u06e7\u06d8\u06e4\u06e5\u06e4\u06e2\u06d8\u06e8\u06d8\u06dc\u06e8\u06e1\u06d8\u06e6\u06e6\u06e0\u06e7\u06d7\u06d7\u06d7\u06e0\u06eb\u06e7\u06da\u06dc";
                    continue;
                case 922503003:
                    // Reads the child at the current index. Both the target comparison and the
                    // setVisibility step use the value stored here.
                    child = parent.getChildAt(index);
                    state = "\u06e6\u06e7\u06df\u06d9\u06e4\u06e4\u06d6\u06e7\u06df\u06d7\u06dc\u06d6\u06d8\u06db\u06d9\u06ec\u06e4\u06e5\u06e8\u06da\u06df\u06eb\u06d7\u06e7\u06eb\u06dc\u06d9\u06d7\u06eb\u06e1\u06db\u06df\u06df\u06da\u06da\u06d6\u06e7\u06d8\u06e0\u06e7\u06e2\u06e8\u06e5\u06e0\u06d7\u06df\u06dc\u06d8\u06ec\u06df\u06e0";
                    continue;
                case 946646937:
                    state = "\u06e4\u06e1\u06d9\u06df\u06e6\u06db\u06e6\u06d6\u06dc\u06d8\u06e7\u06dc\u06d6\u06d9\u06dc\u06e5\u06d8\u06e6\u06e5\u06e8\u06d8\u06e1\u06e7\u06e1\u06d8\u06eb\u06eb\u06ec\u06e5\u06e7\u06e5\u06d8\u06e8\u06e4\u06d9\u06e1\u06da\u06e8\u06d8\u06dc\u06eb\u06e1\u06d8\u06e7\u06da\u06d7\u06ec\u06d6\u06e7";
                    // Selects the second caption. chosenText holds whichever selection step ran
                    // last before the decrypt.
                    chosenText = secondText;
                    continue;
                case 1418227489:
                    // Writes the inverse of the snapshot rather than of the live field, so the
                    // result depends only on the value read at the start of the click. A click
                    // that starts with false leaves true, and one that starts with true leaves
                    // false.
                    expanded = !wasExpanded;
                    state = "\u06e5\u06d9\u06e6\u06d8\u06d7\u06ec\u06d6\u06d8\u06dc\u06e1\u06e1\u06e7\u06e1\u06da\u06eb\u06da\u06e8\u06d8\u06e0\u06e4\u06e1\u06d7\u06e7\u06e7\u06d9\u06dc\u06d8\u06d8\u06dc\u06d9\u06e1\u06d8\u06dc\u06eb\u06e1\u06d8\u06db\u06ec\u06d6\u06e1\u06dc\u06e6\u06d6\u06da\u06e1\u06d8\u06e8\u06dc\u06d8\u06ec\u06e8\u06e1\u06e1\u06d8\u06e7";
                    continue;
                case 1453904452:
                    // Computes the successor index into a temporary, which the next step stores
                    // into index. For example, index 2 yields 3, which the bound test then checks
                    // against the child count.
                    nextIndex = index + 1;
                    state = "\u06d6\u06d7\u06d8\u06dc\u06d6\u06e4\u06dc\u06e8\u06e7\u06da\u06e5\u06e6\u06d9\u06e8\u06e8\u06d8\u06e0\u06da\u06e4\u06e1\u06e4\u06d6\u06da\u06e7\u06e8\u06d8\u06e6\u06d7\u06dc\u06d8\u06e5\u06d6\u06e8\u06d8\u06d9\u06e5\u06e0\u06e8\u06da\u06e4\u06e4\u06d7\u06e1\u06e7\u06df\u06d8\u06e7\u06ec\u06db\u06d9\u06d9\u06d8\u06d8\u06e6\u06e5\u06ec\u06db\u06e1\u06e8";
                    continue;
                case 1483832987:
                    // Key paired with secondText, copied into chosenKey by the second
                    // key-selection step.
                    secondKey = "FX+p8ONnGSg=\n";
                    state = "\u06d9\u06e6\u06e6\u06d8\u06d8\u06e8\u06ec\u06e4\u06d8\u06dc\u06e2\u06dc\u06e2\u06e1\u06da\u06ec\u06d6\u06d8\u06dc\u06d6\u06e7\u06d9\u06df\u06d9\u06e5\u06d6\u06e6\u06d8\u06d8\u06e1\u06d9\u06eb\u06d8\u06e1\u06d8\u06e7\u06e4\u06d8\u06d8";
                    continue;
                case 1500817115:
                    // The one place a child's visibility changes. It applies whatever visibility
                    // holds at that moment, either 0 or 8, to the child read at the current index.
                    child.setVisibility(visibility);
                    state = "\u06d9\u06da\u06d7\u06d8\u06d8\u06e6\u06da\u06df\u06d8\u06dc\u06e0\u06e4\u06e0\u06e6\u06eb\u06e7\u06e0\u06e0\u06d6\u06df\u06e1\u06d8\u06da\u06d6\u06e2\u06e7\u06da\u06eb\u06e4\u06e6\u06e5\u06e1\u06db\u06da\u06e1\u06d7\u06e7\u06e8\u06e8\u06e8\u06d8\u06da\u06eb\u06e7";
                    continue;
                case 1595406752:
                    state = "\u06eb\u06e6\u06db\u06e8\u06e6\u06d8\u06e0\u06e8\u06eb\u06dc\u06d7\u06e2\u06d6\u06d8\u06d7\u06ec\u06e6\u06e6\u06da\u06e2\u06df\u06e4\u06e8\u06ec\u06e0\u06d6\u06da\u06e2\u06ec\u06dc\u06d8\u06d7\u06df\u06d7\u06df\u06d9\u06e5\u06d8\u06d6\u06d8\u06e5\u06e5\u06eb\u06df\u06e2\u06e8\u06e0\u06e0\u06e7\u06d6\u06d8\u06dc\u06e1\u06d7\u06e1\u06e5\u06e2";
                    continue;
                case 1661742239:
                    // Decrypts the selected text with the selected key. Both arguments come from
                    // the four staged literals, so the caption is one of their pairings.
                    decoded = StringDecryptor.decrypt(chosenText, chosenKey);
                    state = "\u06dc\u06e0\u06df\u06df\u06d9\u06ec\u06db\u06df\u06dc\u06e2\u06e4\u06dc\u06d8\u06d9\u06e1\u06e2\u06e2\u06da\u06ec\u06db\u06e2\u06df\u06e4\u06da\u06e4\u06df\u06e8\u06d8\u06ec\u06e6\u06d8";
                    continue;
                case 1700441945:
                    state = "\u06e4\u06eb\u06eb\u06df\u06d8\u06e4\u06e7\u06df\u06d7\u06df\u06e6\u06e6\u06d8\u06df\u06df\u06d9\u06df\u06e1\u06e1\u06d8\u06da\u06d7\u06e5\u06d8\u06eb\u06da\u06ec\u06eb\u06d7\u06d8\u06d8\u06e6\u06dc\u06dc\u06d8\u06e5\u06d9\u06e1\u06d9\u06e2\u06df\u06e2\u06e1\u06dc\u06db\u06e7\u06d6\u06d8";
                    // Copies the first key into chosenKey for the decrypt step.
                    chosenKey = firstKey;
                    continue;
                // Bound check for the child walk. It decides whether to visit another child or
                // leave the walk and move on.
                case 1837882919:
                    {
                        String innerState = "\u06d7\u06dc\u06e8\u06e6\u06eb\u06d8\u06d8\u06e4\u06da\u06ec\u06ec\u06e6\u06dc\u06d8\u06e0\u06dc\u06e2\u06dc\u06eb\u06d8\u06e4\u06e0\u06d9\u06e7\u06e7\u06d7\u06d6\u06e1\u06eb\u06da\u06db\u06e4\u06db\u06e7\u06e0\u06df\u06da\u06e0\u06e0\u06e7\u06d8\u06d8\u06ec\u06da\u06e4\u06d9\u06d6\u06e1\u06da\u06d7\u06e5\u06e5\u06e5\u06d8\u06d8";
                        indexCheck: while (true) {
                            switch (innerState.hashCode() ^ 0xe636545f) {
                                case -1998422173:
                                    innerState = "\u06eb\u06d8\u06da\u06e0\u06dc\u06e1\u06e6\u06d9\u06e1\u06dc\u06e2\u06e4\u06e7\u06d9\u06d9\u06ec\u06d7\u06db\u06e5\u06e7\u06d8\u06d6\u06db\u06e6\u06d8\u06db\u06da\u06d8\u06d8\u06e7\u06d8\u06e8\u06d8\u06ec\u06e8\u06da\u06e4\u06e8\u06d7\u06e4\u06db\u06dc\u06eb\u06d6\u06dc\u06e0\u06d6\u06d8\u06e7\u06e5\u06d8\u06db\u06dc\u06e0\u06da\u06d6\u06d8";
                                    continue;
                                case -1117142743:
                                    state = "\u06e6\u06df\u06e7\u06d8\u06d8\u06e7\u06d8\u06d8\u06d7\u06da\u06df\u06dc\u06e6\u06da\u06e0\u06e5\u06df\u06dc\u06dc\u06d8\u06d7\u06e4\u06e2\u06e6\u06e0\u06dc\u06df\u06eb\u06e4\u06d6\u06eb\u06d9";
                                    continue dispatch;
                                case -482718515:
                                    state = "\u06eb\u06e6\u06e0\u06e5\u06e7\u06e2\u06e5\u06da\u06e5\u06e0\u06d9\u06e4\u06d6\u06d6\u06ec\u06e7\u06d8\u06e6\u06e4\u06e4\u06db\u06e7\u06dc\u06ec\u06d6\u06e2\u06d9\u06df\u06db\u06d9\u06d8\u06e4\u06e5\u06ec\u06e0\u06ec\u06db\u06db\u06d7\u06e8\u06d9\u06da";
                                    continue dispatch;
                                case 468938849:
                                    {
                                        String branchState = "\u06db\u06d9\u06d9\u06e4\u06e1\u06e8\u06df\u06e5\u06e5\u06e7\u06e4\u06e7\u06e6\u06da\u06d6\u06da\u06da\u06da\u06dc\u06e1\u06e1\u06e6\u06da\u06d6\u06e4\u06e2\u06e1\u06d8\u06e6\u06e1\u06e0\u06e0\u06d6\u06e8\u06d9\u06e4\u06e6\u06df\u06ec\u06dc\u06e0\u06dc\u06e5\u06d9\u06ec\u06d8\u06d7\u06dc\u06e2\u06d9\u06e2\u06e8\u06e8\u06dc\u06e1";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x10b68ae3) {
                                                case -2052259994:
                                                    innerState = "\u06d9\u06d8\u06ec\u06e5\u06d9\u06eb\u06db\u06e7\u06dc\u06d8\u06df\u06df\u06d6\u06d8\u06e8\u06ec\u06df\u06d9\u06df\u06dc\u06e4\u06da\u06da\u06d7\u06d7\u06da\u06dc\u06db\u06eb\u06e0\u06e1\u06df\u06df\u06e7\u06d9\u06e2\u06dc\u06d6\u06d8\u06db\u06d6\u06eb\u06e5\u06e7\u06db\u06da\u06db\u06e4\u06e6\u06e6\u06d7\u06da\u06e0\u06d7\u06ec\u06e4";
                                                    continue indexCheck;
                                                case -1456053117:
                                                    // Re-reads the count on each test. With three
                                                    // children the test passes for 0, 1 and 2 and fails
                                                    // at 3; with no children it fails immediately
                                                    // because 0 < 0 is false.
                                                    branchState = index < parent.getChildCount()
                                                            ? "\u06e8\u06e7\u06d9\u06d9\u06dc\u06e8\u06d8\u06d9\u06d6\u06df\u06da\u06da\u06e5\u06ec\u06e5\u06d8\u06e2\u06db\u06db\u06e2\u06dc\u06d8\u06e0\u06eb\u06d8\u06d8\u06e7\u06e4\u06d9\u06d6\u06d9\u06d8\u06e7\u06e2\u06dc\u06e7\u06e5\u06db\u06e1\u06d8\u06db\u06e5\u06da"
                                                            : "\u06e6\u06db\u06e4\u06db\u06e8\u06d8\u06da\u06da\u06d6\u06e8\u06ec\u06d6\u06d8\u06e6\u06e4\u06dc\u06d8\u06db\u06d6\u06e1\u06dc\u06d9\u06d9\u06e5\u06e2\u06d8\u06eb\u06db\u06db\u06e4\u06df\u06d8\u06e2\u06ec\u06eb\u06da\u06ec\u06e4\u06e1\u06e2\u06dc\u06d9\u06e6\u06eb\u06db\u06d6\u06e7\u06eb\u06ec\u06e1";
                                                    continue;
                                                case -95221555:
                                                    branchState = "\u06d9\u06d7\u06dc\u06df\u06e0\u06dc\u06d8\u06d6\u06d8\u06d8\u06d8\u06ec\u06da\u06e1\u06d8\u06e6\u06e6\u06db\u06da\u06dc\u06e1\u06d8\u06e2\u06eb\u06e1\u06d8\u06eb\u06d7\u06e0\u06e1\u06eb\u06e8\u06d8\u06d8\u06ec\u06e5\u06d8";
                                                    continue;
                                                case 1194261056:
                                                    innerState = "\u06e5\u06ec\u06e7\u06d8\u06d7\u06d6\u06d8\u06d6\u06d8\u06d6\u06d8\u06e1\u06ec\u06e8\u06da\u06d7\u06ec\u06d7\u06eb\u06d8\u06ec\u06df\u06e2\u06ec\u06dc\u06e7\u06d8\u06d9\u06d6\u06e5\u06d9\u06e4\u06e8\u06d8\u06d7\u06eb\u06d9\u06e5\u06dc\u06d8\u06d9\u06e6\u06d6\u06d8\u06e8\u06e0\u06d8\u06d8\u06e4\u06d8\u06dc\u06e4\u06d9\u06d6\u06d8";
                                                    continue indexCheck;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                case 2130247145:
                    // First read of the flag in the click. Fixing it here gives the flip step and
                    // the snapshot-based routing a stable starting value.
                    wasExpanded = expanded;
                    state = "\u06d9\u06e7\u06d6\u06d8\u06d9\u06da\u06e5\u06d6\u06d7\u06df\u06db\u06d9\u06db\u06db\u06da\u06df\u06d9\u06dc\u06e8\u06dc\u06e4\u06d6\u06e8\u06e2\u06d7\u06eb\u06d8\u06d8\u06d7\u06e7\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }
}
