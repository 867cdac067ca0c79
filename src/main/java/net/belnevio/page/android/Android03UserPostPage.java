/*
 * Empty page class that only inherits the fields and helpers of AbstractIOSDriver.
 */
package net.belnevio.page.android;

import net.belnevio.com.AbstractIOSDriver;

public class Android03UserPostPage extends AbstractIOSDriver{

}
