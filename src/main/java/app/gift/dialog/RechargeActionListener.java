/*
 * Callbacks for the two ConfirmRechargeDialog buttons: ok and cancel.
 */
package app.gift.dialog;

public interface RechargeActionListener {
	void ok();

	void cancel();
}
