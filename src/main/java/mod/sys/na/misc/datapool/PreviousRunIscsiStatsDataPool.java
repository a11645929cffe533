/*
 * Holds two independent references, one PreviousRunIscsiTargetStatsData and one
 * PreviousRunIscsiPerfStatsData, each with its own getter and setter. Both stay null until their
 * setter runs, so either getter may return null, and a later set replaces the earlier object.
 */
package mod.sys.na.misc.datapool;

public class PreviousRunIscsiStatsDataPool {
    private PreviousRunIscsiTargetStatsData m_PrevRunIscsiTargetStatsData;

    private PreviousRunIscsiPerfStatsData m_PrevRunIscsiPerfStatsData;

    public final PreviousRunIscsiTargetStatsData getPreviousRunIscsiTargetStatsData() {
        return m_PrevRunIscsiTargetStatsData;
    }

    public final void setPreviousRunIscsiStatsData(PreviousRunIscsiTargetStatsData prevRunDataObject)
    {
        m_PrevRunIscsiTargetStatsData = prevRunDataObject;
    }

    public final PreviousRunIscsiPerfStatsData getPreviousRunIscsiPerfStatsData() {
        return m_PrevRunIscsiPerfStatsData;
    }

    public final void setPreviousRunIscsiPerfData(PreviousRunIscsiPerfStatsData prevRunDataObject)
    {
        m_PrevRunIscsiPerfStatsData = prevRunDataObject;
    }
}
