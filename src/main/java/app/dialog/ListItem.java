/*
 * Empty item type passed to ItemAdapter's click callback together with the position.
 */
package app.dialog;

public class ListItem {
}
