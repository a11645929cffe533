/*
 * Unit tests of NetAppUtils: per-second rates from two counter samples, the exception or -1 result
 * on bad samples, and joining two 32-bit halves into a long.
 */
package mod.sys.na.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class NetAppUtilsTest
{
	@Test
	public void ratePerSecondOverTheInterval() throws Exception
	{
		// 600 counts over 60000 ms (60 s) give 10.0, and the value 120 passes the zeroing check.
		assertEquals(10.0, NetAppUtils.calcValuePerSec("ops", 0L, 60000L, 120L, 100L, 700L), 1e-9);
		assertEquals(1.5, NetAppUtils.calcValuePerSec("ops", 1000L, 3000L, 1.0d, 4.0d), 1e-9);
	}

	@Test
	public void zeroedOrNegativeCountersThrowWithTheZeroingCheck()
	{
		try
		{
			// With 30 in place of 120, which is shorter than the 60 s interval,
			// InvalidStatsException is expected.
			NetAppUtils.calcValuePerSec("ops", 0L, 60000L, 30L, 100L, 700L);
			fail("counters zeroed inside the interval");
		}
		catch (InvalidStatsException expected)
		{
		}
		try
		{
			NetAppUtils.calcValuePerSec("ops", 0L, 60000L, 120L, 700L, 100L);
			fail("negative delta");
		}
		catch (InvalidStatsException expected)
		{
		}
	}

	@Test
	public void overloadsWithoutZeroingCheckGiveMinusOne()
	{
		assertEquals(-1d, NetAppUtils.calcValuePerSec("ops", 0L, 60000L, 700L, 100L), 0);
		// Equal start and end times leave no interval, so the result is -1.
		assertEquals(-1d, NetAppUtils.calcValuePerSec("ops", 5000L, 5000L, 1.0d, 4.0d), 0);
		assertEquals(-1d, NetAppUtils.calcValuePerSec(0L, 60000L, 700L, 100L), 0);
	}

	@Test
	public void combineHighLowReadsTheLowWordUnsigned()
	{
		// 1 shifted left 32 bits is 4294967296, and -1 read as an unsigned 32-bit value adds
		// 4294967295.
		assertEquals(8589934591L, NetAppUtils.combineHighLow(1L, -1L));
	}
}
