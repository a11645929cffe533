// Stand-in for the host monitoring framework (not served by any registry): a parser that holds the records
// a collector fills (record -> primary key -> data key -> value) and, with rollup on, the Hourly and Daily
// summaries of the samples it has seen.
package com.tektools.agent.parser.mock;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MockParser
{
	public static class ConfigParserSettings
	{
		private boolean m_IsRollupOn;
		private int m_AggregationFreqInSecs;

		public void setIsRollupOn(boolean isRollupOn)
		{
			m_IsRollupOn = isRollupOn;
		}

		public void setAggregationFreqInSecs(int aggregationFreqInSecs)
		{
			m_AggregationFreqInSecs = aggregationFreqInSecs;
		}
	}

	/** One data object to build: its class, values, and whether it is a raw row or an Hourly/Daily summary. */
	public static class Row
	{
		public String className;
		public Map values;
		public String aggType;
		public long aggTime;
		public boolean raw;
	}

	private static class Sample
	{
		long time;
		Map values;
	}

	private final ConfigParserSettings m_Settings = new ConfigParserSettings();
	private final Map m_Records = new LinkedHashMap();
	private final Map m_Definitions = new HashMap();
	private final Map m_RollupKeys = new HashMap();
	private final Map m_OhlcKeys = new HashMap();
	private final Map m_History = new HashMap();

	public ConfigParserSettings getConfigParserSettings()
	{
		return m_Settings;
	}

	public synchronized void addRecord(String recordName)
	{
		rows(recordName);
	}

	public synchronized void setObjectDefinitionForRecord(String recordName, String className)
	{
		m_Definitions.put(recordName, className);
	}

	public void addValue(String recordName, String primaryKey, String dataKey, String value, boolean rollup)
	{
		addValue(recordName, primaryKey, dataKey, value, rollup, false);
	}

	public synchronized void addValue(String recordName, String primaryKey, String dataKey, String value, boolean rollup, boolean openCloseHighLow)
	{
		Map row = (Map) rows(recordName).get(primaryKey);
		if (row == null)
		{
			row = new LinkedHashMap();
			rows(recordName).put(primaryKey, row);
		}
		row.put(dataKey, value);
		if (rollup)
		{
			keys(m_RollupKeys, recordName).add(dataKey);
		}
		if (openCloseHighLow)
		{
			keys(m_OhlcKeys, recordName).add(dataKey);
		}
	}

	public synchronized void removeAllData()
	{
		Iterator iter = m_Records.values().iterator();
		while (iter.hasNext())
		{
			((Map) iter.next()).clear();
		}
	}

	/**
	 * The data objects of the named records collected at the given time: one raw row per primary key and,
	 * with rollup on, its Hourly and Daily summaries over the samples seen in that hour and day.
	 */
	public synchronized List takeRows(String[] recordNames, long time)
	{
		List result = new ArrayList();
		for (int i = 0; i < recordNames.length; i++)
		{
			String record = recordNames[i];
			String className = (String) m_Definitions.get(record);
			if (className == null)
			{
				continue;
			}
			Iterator pkIter = rows(record).entrySet().iterator();
			while (pkIter.hasNext())
			{
				Map.Entry entry = (Map.Entry) pkIter.next();
				Map values = new LinkedHashMap((Map) entry.getValue());
				result.add(row(className, values, null, time, true));
				if (m_Settings.m_IsRollupOn)
				{
					List samples = history(record + "\u0000" + entry.getKey());
					Sample sample = new Sample();
					sample.time = time;
					sample.values = values;
					samples.add(sample);
					long dayStart = periodStart(time, Calendar.DAY_OF_MONTH);
					for (Iterator iter = samples.iterator(); iter.hasNext();)
					{
						if (((Sample) iter.next()).time < dayStart)
						{
							iter.remove();
						}
					}
					result.add(summary(record, className, samples, "Hourly", periodStart(time, Calendar.HOUR_OF_DAY)));
					result.add(summary(record, className, samples, "Daily", periodStart(time, Calendar.DAY_OF_MONTH)));
				}
			}
		}
		return result;
	}

	private Row summary(String record, String className, List allSamples, String unit, long start)
	{
		Set rollupKeys = keys(m_RollupKeys, record);
		Set ohlcKeys = keys(m_OhlcKeys, record);
		List samples = new ArrayList();
		for (Iterator iter = allSamples.iterator(); iter.hasNext();)
		{
			Sample sample = (Sample) iter.next();
			if (sample.time >= start)
			{
				samples.add(sample);
			}
		}
		// every field seen in the period, with its latest value; rolled-up fields are then averaged
		Map values = new LinkedHashMap();
		for (Iterator iter = samples.iterator(); iter.hasNext();)
		{
			values.putAll(((Sample) iter.next()).values);
		}
		for (Iterator keyIter = new ArrayList(values.keySet()).iterator(); keyIter.hasNext();)
		{
			String key = (String) keyIter.next();
			if (!rollupKeys.contains(key))
			{
				continue;
			}
			double sum = 0;
			int count = 0;
			Sample open = null, close = null, high = null, low = null;
			for (Iterator iter = samples.iterator(); iter.hasNext();)
			{
				Sample sample = (Sample) iter.next();
				Double value = number((String) sample.values.get(key));
				if (value == null)
				{
					continue;
				}
				sum += value.doubleValue();
				count++;
				if (open == null)
				{
					open = sample;
				}
				close = sample;
				if (high == null || value.doubleValue() > number((String) high.values.get(key)).doubleValue())
				{
					high = sample;
				}
				if (low == null || value.doubleValue() < number((String) low.values.get(key)).doubleValue())
				{
					low = sample;
				}
			}
			if (count == 0)
			{
				continue;
			}
			values.put(key, String.valueOf(sum / count));
			if (ohlcKeys.contains(key))
			{
				putPoint(values, key + "_open", open, key);
				putPoint(values, key + "_close", close, key);
				putPoint(values, key + "_hi", high, key);
				putPoint(values, key + "_low", low, key);
			}
		}
		return row(className, values, unit, start, false);
	}

	private static void putPoint(Map values, String name, Sample sample, String key)
	{
		values.put(name, (String) sample.values.get(key));
		values.put(name + "_time", String.valueOf(sample.time));
	}

	private static Row row(String className, Map values, String aggType, long aggTime, boolean raw)
	{
		Row row = new Row();
		row.className = className;
		row.values = values;
		row.aggType = aggType;
		row.aggTime = aggTime;
		row.raw = raw;
		return row;
	}

	private static long periodStart(long time, int field)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		if (field == Calendar.DAY_OF_MONTH)
		{
			calendar.set(Calendar.HOUR_OF_DAY, 0);
		}
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	private static Double number(String text)
	{
		try
		{
			return (text == null) ? null : Double.valueOf(text.trim());
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}

	private Map rows(String recordName)
	{
		Map rows = (Map) m_Records.get(recordName);
		if (rows == null)
		{
			rows = new LinkedHashMap();
			m_Records.put(recordName, rows);
		}
		return rows;
	}

	private List history(String key)
	{
		List samples = (List) m_History.get(key);
		if (samples == null)
		{
			samples = new ArrayList();
			m_History.put(key, samples);
		}
		return samples;
	}

	private static Set keys(Map keysByRecord, String recordName)
	{
		Set keys = (Set) keysByRecord.get(recordName);
		if (keys == null)
		{
			keys = new HashSet();
			keysByRecord.put(recordName, keys);
		}
		return keys;
	}
}
