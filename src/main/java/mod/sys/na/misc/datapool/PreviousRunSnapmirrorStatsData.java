/*
 * Holds twelve long values as named, for snapmirror backup and restore successes and aborts, bytes
 * read and written, and filer source and destination results. It also holds one prevRunTime. The
 * only constructor sets all thirteen fields at once. After that, final getters and setters read or
 * overwrite single fields. The class is final, and no method derives anything from the values.
 */
package mod.sys.na.misc.datapool;

public final class PreviousRunSnapmirrorStatsData {
    /**
     * Like every field below, this zero is replaced by the constructor, which assigns all thirteen
     * fields.
     */
    private long snapmirrorBackupSuccesses = 0;
    private long snapmirrorRestoreSuccesses = 0;
    private long snapmirrorBackupAborts = 0;
    private long snapmirrorRestoreRestartAborts = 0;
    private long snapmirrorRestoreWaitAborts = 0;
    /**
     * The two byte counts are long, so totals above the int range fit without wrapping.
     */
    private long snapmirrorBytesWritten = 0;
    private long snapmirrorBytesRead = 0;
    /**
     * The four filer fields and the deferment field follow the same constructor slots as their
     * declaration order, from destination successes through destination deferments.
     */
    private long snapmirrorFilerTotalDstSuccesses = 0;
    private long snapmirrorFilerTotalSrcSuccesses = 0;
    private long snapmirrorFilerTotalSrcFailures = 0;
    private long snapmirrorFilerTotalDstFailures = 0;
    private long snapmirrorFilerTotalDstDeferments = 0;
    /**
     * The only field not named as a snapmirror value; it has no unit suffix, so its unit rests
     * with the callers.
     */
    private long prevRunTime = 0;
    
    /**
     * Thirteen long parameters compile in any order. Callers must pass them exactly as declared:
     * backup successes, restore successes, backup aborts, restore-restart aborts, restore-wait
     * aborts, bytes written, bytes read, destination successes, source successes, source failures,
     * destination failures, destination deferments, and finally prevRunTime.
     */
    public PreviousRunSnapmirrorStatsData(long snapmirrorBackupSuccesses, long snapmirrorRestoreSuccesses, long snapmirrorBackupAborts, long snapmirrorRestoreRestartAborts, long snapmirrorRestoreWaitAborts, long snapmirrorBytesWritten, long snapmirrorBytesRead, long snapmirrorFilerTotalDstSuccesses, long snapmirrorFilerTotalSrcSuccesses, long snapmirrorFilerTotalSrcFailures, long snapmirrorFilerTotalDstFailures, long snapmirrorFilerTotalDstDeferments, long prevRunTime)
    {
        this.snapmirrorBackupSuccesses = snapmirrorBackupSuccesses;
        this.snapmirrorRestoreSuccesses = snapmirrorRestoreSuccesses;
        this.snapmirrorBackupAborts = snapmirrorBackupAborts;
        this.snapmirrorRestoreRestartAborts = snapmirrorRestoreRestartAborts;
        this.snapmirrorRestoreWaitAborts = snapmirrorRestoreWaitAborts;
        this.snapmirrorBytesWritten = snapmirrorBytesWritten;
        this.snapmirrorBytesRead = snapmirrorBytesRead;
        this.snapmirrorFilerTotalDstSuccesses = snapmirrorFilerTotalDstSuccesses;
        this.snapmirrorFilerTotalSrcSuccesses = snapmirrorFilerTotalSrcSuccesses;
        this.snapmirrorFilerTotalSrcFailures = snapmirrorFilerTotalSrcFailures;
        this.snapmirrorFilerTotalDstFailures = snapmirrorFilerTotalDstFailures;
        this.snapmirrorFilerTotalDstDeferments = snapmirrorFilerTotalDstDeferments;
        this.prevRunTime = prevRunTime;
    }

    /**
     * The getters return the stored field as is, so a value read right after construction equals
     * the matching constructor argument.
     */
    public final long getPrevRunTime() {
        return prevRunTime;
    }

    /**
     * The setters store any long, including negative values or values lower than before, without
     * checks.
     */
    public final void setPrevRunTime(long prevRunTime) {
        this.prevRunTime = prevRunTime;
    }

    public final long getSnapmirrorBackupAborts() {
        return snapmirrorBackupAborts;
    }

    public final void setSnapmirrorBackupAborts(long snapmirrorBackupAborts) {
        this.snapmirrorBackupAborts = snapmirrorBackupAborts;
    }

    public final long getSnapmirrorBackupSuccesses() {
        return snapmirrorBackupSuccesses;
    }

    public final void setSnapmirrorBackupSuccesses(long snapmirrorBackupSuccesses) {
        this.snapmirrorBackupSuccesses = snapmirrorBackupSuccesses;
    }

    /**
     * The read getter and setter are declared before the written ones, unlike the constructor,
     * where bytes written comes first.
     */
    public final long getSnapmirrorBytesRead() {
        return snapmirrorBytesRead;
    }

    public final void setSnapmirrorBytesRead(long snapmirrorBytesRead) {
        this.snapmirrorBytesRead = snapmirrorBytesRead;
    }

    public final long getSnapmirrorBytesWritten() {
        return snapmirrorBytesWritten;
    }

    public final void setSnapmirrorBytesWritten(long snapmirrorBytesWritten) {
        this.snapmirrorBytesWritten = snapmirrorBytesWritten;
    }

    public final long getSnapmirrorFilerTotalDstDeferments() {
        return snapmirrorFilerTotalDstDeferments;
    }

    public final void setSnapmirrorFilerTotalDstDeferments(long snapmirrorFilerTotalDstDeferments) {
        this.snapmirrorFilerTotalDstDeferments = snapmirrorFilerTotalDstDeferments;
    }

    public final long getSnapmirrorFilerTotalDstFailures() {
        return snapmirrorFilerTotalDstFailures;
    }

    public final void setSnapmirrorFilerTotalDstFailures(long snapmirrorFilerTotalDstFailures) {
        this.snapmirrorFilerTotalDstFailures = snapmirrorFilerTotalDstFailures;
    }

    public final long getSnapmirrorFilerTotalDstSuccesses() {
        return snapmirrorFilerTotalDstSuccesses;
    }

    public final void setSnapmirrorFilerTotalDstSuccesses(long snapmirrorFilerTotalDstSuccesses) {
        this.snapmirrorFilerTotalDstSuccesses = snapmirrorFilerTotalDstSuccesses;
    }

    public final long getSnapmirrorFilerTotalSrcFailures() {
        return snapmirrorFilerTotalSrcFailures;
    }

    public final void setSnapmirrorFilerTotalSrcFailures(long snapmirrorFilerTotalSrcFailures) {
        this.snapmirrorFilerTotalSrcFailures = snapmirrorFilerTotalSrcFailures;
    }

    public final long getSnapmirrorFilerTotalSrcSuccesses() {
        return snapmirrorFilerTotalSrcSuccesses;
    }

    public final void setSnapmirrorFilerTotalSrcSuccesses(long snapmirrorFilerTotalSrcSuccesses) {
        this.snapmirrorFilerTotalSrcSuccesses = snapmirrorFilerTotalSrcSuccesses;
    }

    /**
     * The two restore abort fields are kept apart; restart aborts and wait aborts are read and set
     * separately and never summed here.
     */
    public final long getSnapmirrorRestoreRestartAborts() {
        return snapmirrorRestoreRestartAborts;
    }

    public final void setSnapmirrorRestoreRestartAborts(long snapmirrorRestoreRestartAborts) {
        this.snapmirrorRestoreRestartAborts = snapmirrorRestoreRestartAborts;
    }

    public final long getSnapmirrorRestoreSuccesses() {
        return snapmirrorRestoreSuccesses;
    }

    public final void setSnapmirrorRestoreSuccesses(long snapmirrorRestoreSuccesses) {
        this.snapmirrorRestoreSuccesses = snapmirrorRestoreSuccesses;
    }

    /**
     * The last accessor pair, for the fifth constructor argument, which follows restore-restart
     * aborts.
     */
    public final long getSnapmirrorRestoreWaitAborts() {
        return snapmirrorRestoreWaitAborts;
    }

    public final void setSnapmirrorRestoreWaitAborts(long snapmirrorRestoreWaitAborts) {
        this.snapmirrorRestoreWaitAborts = snapmirrorRestoreWaitAborts;
    }
}
