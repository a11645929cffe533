/*
 * Carries one named pair of used and total sizes in megabytes, parsed from strings at construction
 * and printed by toString.
 */
package mod.sys.na.misc;

import java.io.Serializable;

/**
 * NetAppUsageInfo, custom data representation used to return usage
 * information.
 */
public class NetAppUsageInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String name = null;
    private long usedMB = 0;
    private long totalMB = 0;

    /**
     * Both sizes go through Long.parseLong, so a null or non-numeric string throws
     * NumberFormatException. For example, "512" and "1024" give usedMB 512 and totalMB 1024.
     */
    public NetAppUsageInfo(String name, String size, String total) {
        this.name = name;
        this.usedMB = Long.parseLong(size);
        this.totalMB = Long.parseLong(total);
    }
    
    public final long getTotalMB() {
        return totalMB;
    }

    public final void setTotalMB(long totalMB) {
        this.totalMB = totalMB;
    }

    public final long getUsedMB() {
        return usedMB;
    }

    public final void setUsedMB(long sizeMB) {
        this.usedMB = sizeMB;
    }
    
    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }
    
    /**
     * With those values and the name vol, this yields name:vol usedMB:512 totalMB:1024.
     */
    @Override
    public final String toString() {
        return ("name:" + name + " usedMB:" + usedMB + " totalMB:" + totalMB);
    }

}
