// Stand-in for the host monitoring framework (not served by any registry): the summary of one collection job.
package com.tektools.datamodel.dmo.healthstatus;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

public class CollectionJobsSummaryDO extends DataModel
{
	private String deviceId;
	private Integer jobStatus;
	private Long startTime;
	private Long endTime;
	private String jobType;
	private Integer moduleType;
	private Long frequency;

	public DataModel populateFrom(TekObject tekObject)
	{
		copyProperties(this, tekObject);
		return this;
	}

	public String getKey()
	{
		return deviceId + "_" + jobType;
	}

	public String getDeviceId()
	{
		return deviceId;
	}

	public void setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
	}

	public Integer getJobStatus()
	{
		return jobStatus;
	}

	public void setJobStatus(Integer jobStatus)
	{
		this.jobStatus = jobStatus;
	}

	public Long getStartTime()
	{
		return startTime;
	}

	public void setStartTime(Long startTime)
	{
		this.startTime = startTime;
	}

	public Long getEndTime()
	{
		return endTime;
	}

	public void setEndTime(Long endTime)
	{
		this.endTime = endTime;
	}

	public String getJobType()
	{
		return jobType;
	}

	public void setJobType(String jobType)
	{
		this.jobType = jobType;
	}

	public Integer getModuleType()
	{
		return moduleType;
	}

	public void setModuleType(Integer moduleType)
	{
		this.moduleType = moduleType;
	}

	public Long getFrequency()
	{
		return frequency;
	}

	public void setFrequency(Long frequency)
	{
		this.frequency = frequency;
	}
}
