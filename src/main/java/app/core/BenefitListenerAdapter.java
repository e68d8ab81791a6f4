/*
 * Dialog callback that BenefitQueryCallback hands to CompleteProfileDialog; it keeps that owner
 * and declares no methods of its own.
 */
package app.core;

import app.home.dialog.CompleteProfileDialog;

//福利弹窗的回调
public class BenefitListenerAdapter implements CompleteProfileDialog.CompleteProfileCallback {
    public final BenefitQueryCallback owner;

    public BenefitListenerAdapter(BenefitQueryCallback owner) {
        this.owner = owner;
    }

}
