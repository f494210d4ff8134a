/*
 * Empty EventBus marker meaning a full-screen ad round has ended.
 */
package wellaria.com.avwyjrcpqi.ad;

public class AdCloseEvent { }
