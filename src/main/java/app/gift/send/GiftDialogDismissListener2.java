/*
 * GiftListSubscriber sets this dismiss listener. When the gift dialog closes, it calls
 * reportReceiveGift on the subscriber's GiftManager.
 */
package app.gift.send;

import android.content.DialogInterface;

public class GiftDialogDismissListener2 implements DialogInterface.OnDismissListener {
  public final GiftListSubscriber owner;

  public GiftDialogDismissListener2(GiftListSubscriber owner) {
    this.owner = owner;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    GiftManager.reportReceiveGift(this.owner.owner);
  }
}
