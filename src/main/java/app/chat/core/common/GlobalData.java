package app.chat.core.common;

/**
 * The account of the one-to-one chat that is open ("" when none is).
 */
public class GlobalData {

    public static String chattingAccount = "";
}
