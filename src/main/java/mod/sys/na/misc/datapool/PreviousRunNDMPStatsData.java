/*
 * Holds four long counts, for backup and restore successes and failures. The constructor sets all
 * four together, and the setters change them one at a time.
 */
package mod.sys.na.misc.datapool;

public final class PreviousRunNDMPStatsData {
	private long backupSuccesses = 0;
	private long restoreSuccesses = 0;
	private long backupFailures = 0;
	private long restoreFailures = 0;
	
    /**
     * All four parameters are long, so swapped arguments still compile; callers must pass backup
     * successes, restore successes, backup failures and restore failures in that order. The body
     * assigns by name, so its own order does not matter.
     */
    public PreviousRunNDMPStatsData(long backupSuccesses, long restoreSuccesses, long backupFailures, long restoreFailures)
    {
        this.backupFailures = backupFailures;
        this.backupSuccesses = backupSuccesses;
        this.restoreFailures = restoreFailures;
        this.restoreSuccesses = restoreSuccesses;
    }

	public final long getBackupFailures() {
		return backupFailures;
	}

	public final void setBackupFailures(long backupFailures) {
		this.backupFailures = backupFailures;
	}

	public final long getBackupSuccesses() {
		return backupSuccesses;
	}

	public final void setBackupSuccesses(long backupSuccesses) {
		this.backupSuccesses = backupSuccesses;
	}

	public final long getRestoreFailures() {
		return restoreFailures;
	}

	public final void setRestoreFailures(long restoreFailures) {
		this.restoreFailures = restoreFailures;
	}

	public final long getRestoreSuccesses() {
		return restoreSuccesses;
	}

	public final void setRestoreSuccesses(long restoreSuccesses) {
		this.restoreSuccesses = restoreSuccesses;
	}
}
