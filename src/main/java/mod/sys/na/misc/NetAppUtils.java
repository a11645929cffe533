package mod.sys.na.misc;

import com.tektools.kernel.Module;

import data.sys.na.NetAppConstants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaAuthenticationException;
import netapp.manage.NaElement;
import netapp.manage.NaProtocolException;
import netapp.manage.NaServer;

import org.apache.log4j.Logger;

/**
 * Class to centralize various operations for different polling engines
 */
public final class NetAppUtils implements NetAppConstants  {

  /** Class name prefix for log messages. */
  private static final String CLASS_NAME_PREFIX = "NetAppUtils: ";

  /** Log4j logger. */
  private static Logger m_Logger = Logger.getLogger(NetAppUtils.class.getName());  
  
  /**
   * Constructor - private in that no instantiations of this class are required.
   */
  private NetAppUtils() {
  }

  /**
   * Method to calculate the value per second.
   * @param name The name of the stat, used in the exception message
   * @param startTimeInMS The previous system time in milliseconds
   * @param endTimeInMS The current system time in milliseconds
   * @param lastZeroedInSec The number of seconds since the filer counters were zeroed
   * @param prevValue The previous value of a counter
   * @param currValue The current value of the same counter
   * @return the value per second
   * @throws InvalidStatsException If the stats were zeroed or the delta is negative.
   */
  public static double calcValuePerSec(String name, long startTimeInMS, long endTimeInMS, long lastZeroedInSec, long prevValue,
      long currValue) throws InvalidStatsException {
    boolean statsZeroed = true;
    boolean negativeStats = true;
    double retValuePerSec = -1d;
    // Divide by 1000d, not 1000, so a sub-second interval keeps its fraction (1500 ms gives 1.5,
    // not 1).
    double timeDeltaInSec = (endTimeInMS - startTimeInMS) / 1000d;
    // Convert to milliseconds so it can be compared with the polling interval, which is kept in
    // milliseconds.
    long lastZeroedInMS = lastZeroedInSec * 1000;
    long valueDelta = currValue - prevValue;

    // The counters were last zeroed lastZeroedInSec ago, so a zeroing inside this interval shows
    // up as a value shorter than the interval. For example, with a 60000 ms interval and
    // lastZeroedInSec 30, 30000 < 60000 and no rate is computed. An equal value still counts as
    // not zeroed.
    if (lastZeroedInMS >= (endTimeInMS - startTimeInMS)) {
      // Stats were not zeroed in between this and the last NetApp run.
      statsZeroed = false;
      if (valueDelta >= 0) {
        negativeStats = false;
        // An end time equal to or before the start time leaves the result at -1 rather than
        // dividing by zero or giving a negative rate.
        if (timeDeltaInSec > 0d) {
          // The long delta is widened to double here. For example, 600 counts over 60000 ms gives
          // 10.0 per second. A zero delta gives 0.0, which is a valid result and does not trigger
          // the exception below.
          retValuePerSec = valueDelta / timeDeltaInSec;
        } else {
          m_Logger.error(CLASS_NAME_PREFIX + "The time delta in seconds was 0, no calculation " +
                  "will be performed in order to prevent a divide by zero error.");
        }
      } else {
        m_Logger.warn(CLASS_NAME_PREFIX + "A negative delta value was calculated (see values " +
                "that follow), i.e. the counters may have wrapped, -1 will be returned.");
      }
    } else {
      m_Logger.error(CLASS_NAME_PREFIX + "The stats were zeroed between now and the " +
              "previous run, no calculation will be performed in order to prevent wrong calculations");
    }

    // Log the debug info if enabled or on error
    if (retValuePerSec < 0d || m_Logger.isDebugEnabled()) {
      // These lines log at the logger's own effective level, so on a -1 result they always pass
      // its threshold and are written even when debug is off.
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "startTimeInMS -> " + startTimeInMS);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "endTimeInMS -> " + endTimeInMS);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "prevValue -> " + prevValue);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "currValue -> " + currValue);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "timeDeltaInSec -> " + timeDeltaInSec);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "lastZeroedInSec -> " + lastZeroedInSec);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "valueDelta -> " + valueDelta);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "retValuePerSec -> " + retValuePerSec);
    }

    // Throw an exception if necessary
    if (retValuePerSec < 0d) {
      String meassage = null;
      if(statsZeroed) {
        meassage = "Stats zeroed for "+name+" lastZeroedInSec --> " + lastZeroedInMS +" startTimeInMS --> "+startTimeInMS
                                +"endTimeInMS --> "+endTimeInMS;
      }else if(negativeStats) {
        meassage = "Negative stats for "+name+" prevValue -> " + prevValue + " currValue -> " + currValue;
      }
      
      // Any -1 result throws here, so callers of this overload never receive -1 as a rate.
      throw new InvalidStatsException(meassage);
    }

    return retValuePerSec;
  }

  /**
   * Method to calculate the value per second.
   * @param startTimeInMS The previous system time in milliseconds
   * @param endTimeInMS The current system time in milliseconds
   * @param prevValue The previous value of a counter
   * @param currValue The current value of the same counter
   * @return the value per second, or -1 on a calculation error
   */
  public static double calcValuePerSec(String name, long startTimeInMS, long endTimeInMS, long prevValue,
                                       long currValue) {
    // Unlike the overload that takes lastZeroedInSec, this one does no zeroing check and never
    // throws. A valid rate is always >= 0, so callers must test for -1.
    double retValuePerSec = -1d;
    double timeDeltaInSec = (endTimeInMS - startTimeInMS) / 1000d;
    long valueDelta = currValue - prevValue;

    if (valueDelta >= 0) {
      if (timeDeltaInSec > 0d) {
        retValuePerSec = valueDelta / timeDeltaInSec;
      } else {
        m_Logger.error(CLASS_NAME_PREFIX + "The time delta in seconds was 0, no calculation " +
                "will be performed in order to prevent a divide by zero error.");
      }
    } else {
      m_Logger.warn(CLASS_NAME_PREFIX + "A negative delta value was calculated (see values " +
              "that follow), i.e. the counters may have wrapped, -1 will be returned.");
    }

    // Log the debug info if enabled or on error
    if (retValuePerSec < 0d || m_Logger.isDebugEnabled()) {
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "startTimeInMS -> " + startTimeInMS);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "endTimeInMS -> " + endTimeInMS);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "prevValue -> " + prevValue);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "currValue -> " + currValue);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "timeDeltaInSec -> " + timeDeltaInSec);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "valueDelta -> " + valueDelta);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "retValuePerSec -> " + retValuePerSec);
    }

    return retValuePerSec;
  }

  /**
   * Method to calculate the value per second.
   * @param startTimeInMS The previous system time in milliseconds
   * @param endTimeInMS The current system time in milliseconds
   * @param prevValue The previous value of a counter
   * @param currValue The current value of the same counter
   * @return the value per second, or -1 on a calculation error
   */
  public static double calcValuePerSec(String name, long startTimeInMS, long endTimeInMS, double prevValue,
                                       double currValue) {
    boolean negativeStats = true;
    double retValuePerSec = -1d;
    double timeDeltaInSec = (endTimeInMS - startTimeInMS) / 1000d;
    double valueDelta = currValue - prevValue;

    // A NaN in either value makes this comparison false, so NaN input takes the negative-delta
    // path and returns -1.
    if (valueDelta >= 0) {
      negativeStats = false;
      if (timeDeltaInSec > 0d) {
        retValuePerSec = valueDelta / timeDeltaInSec;
      } else {
        m_Logger.error(CLASS_NAME_PREFIX + "The time delta in seconds was 0, no calculation " +
                "will be performed in order to prevent a divide by zero error.");
      }
    } else {
      m_Logger.warn(CLASS_NAME_PREFIX + "A negative delta value was calculated (see values " +
              "that follow), i.e. the counters may have wrapped, -1 will be returned.");
    }

    // Log the debug info if enabled or on error
    if (retValuePerSec < 0d || m_Logger.isDebugEnabled()) {
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "startTimeInMS -> " + startTimeInMS);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "endTimeInMS -> " + endTimeInMS);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "prevValue -> " + prevValue);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "currValue -> " + currValue);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "timeDeltaInSec -> " + timeDeltaInSec);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "valueDelta -> " + valueDelta);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "retValuePerSec -> " + retValuePerSec);
    }

    return retValuePerSec;
  }

  /**
   * Method to calculate the value per second.
   * @param startTimeInMS The previous system time in milliseconds
   * @param endTimeInMS The current system time in milliseconds
   * @param prevValue The previous value of a counter
   * @param currValue The current value of the same counter
   * @return the value per second, or -1 on a calculation error
   */
  public static final double calcValuePerSec(long startTimeInMS, long endTimeInMS, long prevValue, long currValue) {
    // This overload logs only at debug level, so a -1 result can pass silently when debug is off.
    double retValuePerSec = -1d;
    double timeDeltaInSec = (endTimeInMS - startTimeInMS) / 1000d;
    long valueDelta = currValue - prevValue;

    if (valueDelta >= 0) {
      if (timeDeltaInSec > 0d) {
        retValuePerSec = valueDelta / timeDeltaInSec;
      } else {
        m_Logger.debug(CLASS_NAME_PREFIX + "The time delta in seconds was 0, no calculation " +
                "will be performed in order to prevent a divide by zero error.");
      }
    } else {
      m_Logger.debug(CLASS_NAME_PREFIX + "A negative delta value was calculated (see values " +
              "that follow), i.e. the counters may have wrapped, -1 will be returned.");
    }

    // The values are dumped only for a negative delta. A zero or negative time delta returns -1
    // without them.
    if (valueDelta < 0 && m_Logger.isDebugEnabled()) {
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "startTimeInMS -> " + startTimeInMS);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "endTimeInMS -> " + endTimeInMS);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "prevValue -> " + prevValue);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "currValue -> " + currValue);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "timeDeltaInSec -> " + timeDeltaInSec);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "valueDelta -> " + valueDelta);
      m_Logger.log(m_Logger.getEffectiveLevel(), CLASS_NAME_PREFIX + "retValuePerSec -> " + retValuePerSec);
    }

    return retValuePerSec;
  }

  /**
   * Method to combine a high and low long value into a single long value.
   * @param high The high long value.
   * @param low The low long value.
   * @return The combined long value.
   */
  public static final long combineHighLow(long high, long low) {
    // Bits of high above the low 32 are shifted out, so only its low word survives.
    long highTemp = high << 32;
    long lowTemp = 0L;

    // A negative low word was read as a signed 32-bit value; make it unsigned
    if (low < 0) {
      // Add 2^32 to map a signed 32-bit word to its unsigned value. For example, -1 becomes
      // 4294967295, and combineHighLow(1, -1) gives 8589934591. Low is expected to fit in 32 bits,
      // since a larger value would overlap the high word in the OR below.
      lowTemp = (4294967296L + low);
    } else {
      lowTemp = low;
    }

    return (highTemp | lowTemp);
  }

    /**
     * Method to invoke an SNMP API for the given OID.
     * @param naFiler The NaServer object to use to get the data.
     * @param snmpOID The SNMP OID for which to get the data.
     * @param netAppInfo The NetApp info for this device.
     * @param snmpAPI The name of the SNMP API to invoke.
     * @return the SNMP data for the given OID.
     * @throws InterruptedException if the thread is interrupted
     * @throws IOException if the API could not be invoked
     */

  public static final String invokeSNMPAPI (NaServer naFiler,String snmpOID,NetAppInfo netAppInfo,String snmpAPI) throws InterruptedException,IOException{
    NaElement in = null;
    NaElement out = null;
    String result = null;

    try {
        // Interruption is checked before each remote call so a cancelled poll stops without
        // waiting on the filer.
        if(Thread.currentThread().isInterrupted()) {
                throw new InterruptedException();
        }

        if (netAppInfo.getUseDFMProxy().equalsIgnoreCase("true")){
              m_Logger.debug("Invoking the command using DFM Proxy to collect the information of the filer "+ netAppInfo.getDeviceIP());
              NaElement apiRequestElem=null;
              NaElement dfmResponse=null;
              // The proxy form wraps the API name and its object-id in a request and names the
              // filer by IP as the target. The reply carries its own status under response.
              NaElement proxyElem= new NaElement( "api-proxy");
              apiRequestElem=new NaElement("request");
              apiRequestElem.addNewChild("name",snmpAPI);
              NaElement argsElemenmt=new NaElement("args");
              argsElemenmt.addNewChild("object-id",snmpOID);
              apiRequestElem.addChildElem(argsElemenmt);
              proxyElem.addChildElem(apiRequestElem);
              proxyElem.addNewChild("target",netAppInfo.getDeviceIP());
              out = naFiler.invokeElem(proxyElem);

                if(Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                }
                dfmResponse=out.getChildByName("response");
              if(!dfmResponse.getChildContent("status").equals("passed")){
                m_Logger.error("Error: "+dfmResponse.getChildContent("reason"));
              }else{
                m_Logger.debug("Sucess: "+ dfmResponse.getChildByName("results"));
                NaElement outputElement=dfmResponse.getChildByName("results");
                result=outputElement.getChildContent("value");
                m_Logger.debug("SNMP Value "+result);
              }
          // A proxy status other than "passed" is only logged, and null is returned.
          return result;
          
        } else{
          
              in = new NaElement(snmpAPI);
              in.addNewChild("object-id",  snmpOID);

              // Checks whether the thread is interrupted and then throws the InterruptedException
              if(Thread.currentThread().isInterrupted()) {
                      throw new InterruptedException();
              }

              NaElement outputElement = naFiler.invokeElem(in);
              result = outputElement.getChildContent("value");
              return result;
        }
    }catch (InterruptedException ie) {
            // Rethrow the InterruptedException to the calling method
            throw ie;
    }catch (IOException ie) {
            // Rethrow the IOException to the calling method
            throw ie;
    }catch (NaAuthenticationException e) {
      // Authentication, API, protocol and other failures are logged and end in a null return. Only
      // InterruptedException and IOException reach the caller.
      m_Logger.error("NetAppUtils: Bad login/password");
    } catch (NaAPIFailedException e) {
      m_Logger.error("NetAppUtils: Unexpected NetApp API Failed exception occurred: ", e);
    } catch (NaProtocolException e) {
      m_Logger.error("NetAppUtils: Unexpected NetApp protocol exception occurred: ", e);
    } catch (Exception e) {
      m_Logger.error("NetAppUtils: Exception occurred polling OID:" + snmpOID, e);
    }
    return result;
  }

  /** Invokes the snmp-get-next API for the given OID. */
  public static final String getSNMPData(NaServer naFiler,String snmpOID,NetAppInfo netAppInfo) throws InterruptedException,IOException{
    // snmp-get-next returns the value of the OID that follows snmpOID, not of snmpOID itself. Use
    // invokeSNMPGet for an exact OID.
    return invokeSNMPAPI(naFiler, snmpOID,netAppInfo,"snmp-get-next");
  }

  /** Invokes the snmp-get API for the given OID. */
  public static final String invokeSNMPGet(NaServer naFiler,String snmpOID,NetAppInfo netAppInfo) throws InterruptedException,IOException{
    return invokeSNMPAPI(naFiler, snmpOID,netAppInfo,"snmp-get");
  }
  
 /**
   * Invokes the given API element, directly or through the DFM proxy.
   * @param naFiler
   * @param inputElement
   * @param netAppInfo
   * @return
   * @throws InterruptedException
   * @throws IOException
   * @throws NaAuthenticationException
   * @throws NaProtocolException
   * @throws NaAPIFailedException
   * @throws Exception
   */
  public static NaElement getOutputElement(NaServer naFiler, NaElement inputElement, NetAppInfo netAppInfo) throws InterruptedException,IOException, NaAuthenticationException, NaProtocolException, NaAPIFailedException, Exception{

    // This maps a grouping element name to the child name each of its values is wrapped in when
    // the request goes through the proxy.
    HashMap inputParamMap = getNaElementsArguementsMap();
      // A LinkedHashMap keeps the groups in the order their names first appear among the children.
      Map argsMap = new LinkedHashMap();

      NaElement out = null;
      NaElement outputElement = null;

      try{

        if(Thread.currentThread().isInterrupted()) {
          throw new InterruptedException();
        }

        if (netAppInfo.getUseDFMProxy().equalsIgnoreCase("true")){
          m_Logger.debug("Invoking the command using DFM Proxy to collect the information of the filer "+ netAppInfo.getDeviceIP());

          NaElement apiRequestElem = null;
          NaElement dfmResponse = null;

          NaElement proxyElem= new NaElement( "api-proxy");
          apiRequestElem = new NaElement("request");
          apiRequestElem.addNewChild("name", inputElement.getName());

            /** First Level Childre of the NaElement which is input for this method */
            List children = inputElement.getChildren();
            Iterator childIter = children.iterator();

            // An input with no children is sent through the proxy with no args element.
            if(children.size() > 0){
                NaElement argsElemenmt=new NaElement("args");
                NaElement paramElement = null;

                while(childIter.hasNext()){
                  NaElement naElement = (NaElement)childIter.next();

                  /** Element within first level */
                  List secondElemChildren = naElement.getChildren();

                  if(secondElemChildren.size() <= 0){


                    if(inputParamMap.containsKey(naElement.getName())){


                      // Repeated leaf children with a grouping name are merged under one element.
                      // For example, <counters>a</counters><counters>b</counters> becomes
                      // <counters><counter>a</counter><counter>b</counter></counters>.
                      if(argsMap.get(naElement.getName()) == null){
                          paramElement = new NaElement(naElement.getName());
                          paramElement.addNewChild(inputParamMap.get(naElement.getName()).toString(), naElement.getContent());
                          argsMap.put(naElement.getName(),paramElement);
                      }else{
                          NaElement tempNaElem =(NaElement) argsMap.get(naElement.getName());
                          tempNaElem.addNewChild(inputParamMap.get(naElement.getName()).toString(), naElement.getContent());
                          argsMap.put(naElement.getName(),tempNaElem);
                      }

                    }else{
                      argsElemenmt.addNewChild(naElement.getName(),naElement.getContent());
                    }

                  }else{

                    // A nested child is copied one level deep, keeping only the name and content
                    // of its own children.
                    NaElement secondElem = new NaElement(naElement.getName());
                    Iterator secondChildIter = secondElemChildren.iterator();

                    while (secondChildIter.hasNext()) {
                      NaElement tempSecondElem = (NaElement) secondChildIter.next();
                      secondElem.addNewChild(tempSecondElem.getName(), tempSecondElem.getContent());
                    }
                    argsElemenmt.addChildElem(secondElem);
                  }
                }

                  // Grouped elements are appended after all the other args, whatever their
                  // position in the input.
                  if(argsMap.size()>0){
                    Iterator keysetIter = argsMap.keySet().iterator();
                    while(keysetIter.hasNext()){
                     String key = keysetIter.next().toString();
                     argsElemenmt.addChildElem((NaElement)argsMap.get(key));
                    }
                  }
                apiRequestElem.addChildElem(argsElemenmt);
              }
                proxyElem.addChildElem(apiRequestElem);
                proxyElem.addNewChild("target",netAppInfo.getDeviceIP());


                if(Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException();
                }

                // Apply the configured connection timeout
                naFiler.setTimeout(netAppInfo.getConnectionTimeOut());

                out = naFiler.invokeElem(proxyElem);

                if(Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException();
                }

                dfmResponse = out.getChildByName("response");
                // A failed proxy status is logged and null is returned rather than an exception.
                // On the direct path, API errors surface as exceptions instead.
                if(!dfmResponse.getChildContent("status").equals("passed")){
                  m_Logger.error("Error: "+dfmResponse.getChildContent("reason"));
                }else{
                  outputElement = dfmResponse.getChildByName("results");
                }

          }else{

                if(Thread.currentThread().isInterrupted()) {
                  throw new InterruptedException();
                }

            // Apply the configured connection timeout
            naFiler.setTimeout(netAppInfo.getConnectionTimeOut());
            outputElement = naFiler.invokeElem(inputElement);

                if(Thread.currentThread().isInterrupted()) {
                  throw new InterruptedException();
                }
            }

        m_Logger.debug("API Response " + outputElement);
      }catch(InterruptedException ie){
            // Rethrow the InterruptedException to the calling method
            throw ie;
      }catch(NaAuthenticationException nae){
        // Authentication, API and I/O failures raise a critical trap or log before being rethrown,
        // so callers still see the exception. NaProtocolException and other exceptions propagate
        // with no trap.
        Module.getTrapProvider().sendCriticalTrap(netAppInfo.getDeviceIdent(),"Authentication Failed,Check username/password");
              throw nae;
          }catch(NaAPIFailedException e ){

              // Only errno 13010 raises a trap. Other API errors are only logged.
              switch(e.getErrno()) {

          //Check if version supports this API
                case 13010 :
              m_Logger.error("NetAppUtils: API (" + inputElement.getName() + ") version unsupported (" + e.getReason() + ")");
              Module.getTrapProvider().sendCriticalTrap(netAppInfo.getDeviceIdent(),"API (" + inputElement.getName() + ") version unsupported (" + e.getReason() + ")");
                  break;

                default :
              m_Logger.error("NetAppUtils: API (" + inputElement.getName() + ") failed (" + e.getReason() + ")");
          }
          throw e;
      }catch(IOException ioe){
          Module.getTrapProvider().sendCriticalTrap(netAppInfo.getDeviceIdent(),"IO Exception, unable to establish connection: " + ioe.getMessage());
          throw ioe;
      }
      return outputElement;
  }
  
  /**
   * A new map is built on every call, so callers may change it freely.
   */
  private static HashMap getNaElementsArguementsMap(){

    HashMap naElementsArgsMap = new HashMap();
    naElementsArgsMap.put("counters","counter");
    naElementsArgsMap.put("instances","instance");

    return naElementsArgsMap;
  }

 /**    ---------- <code>getVFilersList</code> METHOD ----------    */


  /**
   * Method to get a filer's vfilers list
   *
   * @param naFiler
   * <br>       the <code>NaServer</code>
   * @param netAppInfo
   * <br>       <code>NetAppinfo</code> for the particular filer.
   *
   * @throws InterruptedException
   * <br>        the <code>InterruptedException</code> throws when thread is interrupted.
   *
   */
  public static List getVFilersList(NaServer naFiler,NetAppInfo netAppInfo) throws InterruptedException{

    NaElement inputElement = null;
    NaElement outputElement = null;
    NaElement filerElement = null;
    List vFilers = null;
    Iterator vfilerIterator = null;
    NaElement vfilerInfo = null;
    String vfilerName = null;
      List vFilerList = null;

      try {

        if(Thread.currentThread().isInterrupted()) {
          throw new InterruptedException();
        }
 
        inputElement = new NaElement("vfiler-list-info");

        // Exceptions rethrown by getOutputElement are caught below and logged, so this method
        // reports failure only as a null return.
        outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, netAppInfo);

        if(outputElement != null){
          filerElement = outputElement.getChildByName("vfilers");
        }

        /**    if there is no vfilers element, null is returned and no vfilers are processed */
        if(filerElement != null){

          // The list is created only once a vfilers element exists. Null therefore means no data
          // or a failure, while an empty list means only vfiler0 was present.
          vFilerList = new ArrayList();

          vFilers = filerElement.getChildren();
          vfilerIterator = vFilers.iterator();

          while(vfilerIterator.hasNext()){

            if(Thread.currentThread().isInterrupted()) {
              throw new InterruptedException();
            }
            vfilerInfo = (NaElement)vfilerIterator.next();
            vfilerName = vfilerInfo.getChildContent("name");

          /**    vfiler0 is not added to the vFiler list */
        if(!vfilerName.equals("vfiler0")){
            vFilerList.add(vfilerName);
        }
          }
        }
      }catch (InterruptedException ie) {
           // Rethrow the InterruptedException to the calling method
           throw ie;
      }catch (NaAuthenticationException e) {
          m_Logger.error("NetAppUtils: Bad login/password");
      } catch (NaAPIFailedException e) {
        // Errno 13008 is logged here but does not raise a trap upstream, because getOutputElement
        // traps only 13010.
        switch(e.getErrno()) {

          // Check if license is installed
          case 13008 :
            m_Logger.error("NetAppUtils: API License error (" + e.getReason() + ")");
            break;

          //Check if version supports this API
          case 13010 :
            m_Logger.error("NetAppUtils: API version unsupported (" + e.getReason() + ")");
            break;

          default :
            m_Logger.error("NetAppUtils: API failed (" + e.getReason() + ")");
        }
      }catch (IOException ioe) {
          m_Logger.error("NetAppUtils: Unexpected I/O exception occurred: ", ioe);
      } catch (NaProtocolException nape) {
          m_Logger.error("NetAppUtils: Unexpected NetApp protocol exception occurred: ", nape);
      } catch (Exception e) {
          m_Logger.error("NetAppUtils: Unexpected exception occurred: ", e);
      }
      return vFilerList;
  }


}
