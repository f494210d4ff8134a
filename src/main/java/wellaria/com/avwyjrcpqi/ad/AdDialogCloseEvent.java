/*
 * Empty EventBus marker that AdManager posts when loadInterstitial gives up without loading.
 */
package wellaria.com.avwyjrcpqi.ad;

public class AdDialogCloseEvent { }
