/*
 * Holds ten string-to-string maps of launch settings, covering platform, device, app, package,
 * activity and server address and port. Each map starts as an empty HashMap. Getters return the
 * field's own map, so callers fill or read entries in place. Only the app package and app activity
 * maps can also be replaced, through their setters.
 */
package net.belnevio.model;

import java.util.HashMap;
import java.util.Map;

public class TestNgParameters {
	
	/**
	 * Created eagerly, so the getters of maps without a setter can never return null.
	 */
	private Map<String, String> platformName = new HashMap<String, String>();
	private Map<String, String>	platformVersion = new HashMap<String, String>();
	private Map<String, String>	devicename = new HashMap<String, String>();
	private Map<String, String>	udid = new HashMap<String, String>();
	private Map<String, String>	app = new HashMap<String, String>();
	private Map<String, String>	serverip = new HashMap<String, String>();
	private Map<String, String>	port = new HashMap<String, String>();
	private Map<String, String>	device_type = new HashMap<String, String>();
	/**
	 * These two maps can be swapped for caller-supplied ones; passing null to a setter makes the
	 * matching getter return null.
	 */
	private Map<String, String>	app_package = new HashMap<String, String>();
	private Map<String, String>	app_activity = new HashMap<String, String>();

	
	public Map<String, String> getApp_package() {
		return app_package;
	}

	public void setApp_package(Map<String, String> app_package) {
		this.app_package = app_package;
	}

	public Map<String, String> getApp_activity() {
		return app_activity;
	}

	public void setApp_activity(Map<String, String> app_activity) {
		this.app_activity = app_activity;
	}

	public Map<String, String> getPlatformName() {
		return platformName;
	}

	public Map<String, String> getPlatformVersion() {
		return platformVersion;
	}


	public Map<String, String> getPort() {
		return port;
	}

	public Map<String, String> getUdid() {
		return udid;
	}

	public Map<String, String> getApp() {
		return app;
	}	
	
	public Map<String, String> getDevice_type() {
		return device_type;
	}
	
	public Map<String, String> getDeviceName() {
		return devicename;
	}

	public Map<String, String> getServerIp() {
		return serverip;
	}


}
