/*
 * Holds six long values from one collection run: primary and secondary successes, primary and
 * secondary failures, secondary deferments, and a run time. The constructor fills all six at once,
 * and each setter can overwrite a single value later. Nothing here validates, derives or relates
 * the values to each other, so any arithmetic on them is left to the caller.
 */
package mod.sys.na.misc.datapool;

public class PreviousRunSnapvaultStatsData {

  private long         totalPrimarySuccesses    = 0;

  private long         totalSecondarySuccesses  = 0;

  private long         totalPrimaryFailures     = 0;

  private long         totalSecondaryFailures   = 0;

  private long         totalSecondaryDeferments = 0;

  private long         prevRunTime              = 0;

  /**
   * Parameters are positional and all long, so swapping two arguments still compiles; the order is
   * primary successes, secondary successes, primary failures, secondary failures, deferments, then
   * run time.
   */
  public PreviousRunSnapvaultStatsData(long svSystemTotalPrimarySuccesses, long svSystemTotalSecondarySuccesses,
      long svSystemTotalPrimaryFailures, long svSystemTotalSecondaryFailures, long svSystemTotalSecondaryDeferments,
      long prevRunTime) {

    // Assignment order differs from parameter order, but each field is set exactly once, so the
    // order has no effect.
    totalPrimaryFailures = svSystemTotalPrimaryFailures;
    totalPrimarySuccesses = svSystemTotalPrimarySuccesses;
    totalSecondaryDeferments = svSystemTotalSecondaryDeferments;
    totalSecondaryFailures = svSystemTotalSecondaryFailures;
    totalSecondarySuccesses = svSystemTotalSecondarySuccesses;
    // The parameter shadows the field, so this one assignment needs the this qualifier.
    this.prevRunTime = prevRunTime;

  }

  public final long getPrevRunTime() {
    return prevRunTime;
  }

  public final void setPrevRunTime(long prevRunTime) {
    this.prevRunTime = prevRunTime;
  }

  public final long getTotalPrimaryFailures() {
    return totalPrimaryFailures;
  }

  public void setTotalPrimaryFailures(long svSystemTotalPrimaryFailures) {
    totalPrimaryFailures = svSystemTotalPrimaryFailures;
  }

  public final long getTotalPrimarySuccesses() {
    return totalPrimarySuccesses;
  }

  public final void setTotalPrimarySuccesses(long svSystemTotalPrimarySuccesses) {
    totalPrimarySuccesses = svSystemTotalPrimarySuccesses;
  }

  public final long getTotalSecondaryDeferments() {
    return totalSecondaryDeferments;
  }

  public final void setTotalSecondaryDeferments(long svSystemTotalSecondaryDeferments) {
    totalSecondaryDeferments = svSystemTotalSecondaryDeferments;
  }

  public final long getTotalSecondaryFailures() {
    return totalSecondaryFailures;
  }

  public final void setTotalSecondaryFailures(long svSystemTotalSecondaryFailures) {
    totalSecondaryFailures = svSystemTotalSecondaryFailures;
  }

  public final long getTotalSecondarySuccesses() {
    return totalSecondarySuccesses;
  }

  public final void setTotalSecondarySuccesses(long svSystemTotalSecondarySuccesses) {
    totalSecondarySuccesses = svSystemTotalSecondarySuccesses;
  }

}
