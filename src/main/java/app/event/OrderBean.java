/*
 * Empty class with only the default constructor, so its instances carry nothing but their type.
 */
package app.event;

public class OrderBean {
}
