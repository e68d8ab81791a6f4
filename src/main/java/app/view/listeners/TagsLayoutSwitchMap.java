/*
 * Lookup tables from enum ordinal to a 1-based case number: Position constants map to 1 through 6
 * and Shape constants to 1 and 2, so Position.leftTop.ordinal() reads 4. Each array is sized from
 * values().length, and a slot not set stays 0.
 */
package app.view.listeners;

import com.welvavio.social.view.TagsLayout;

/**
 * TagsLayout.Position和TagsLayout.Shape在switch中用到的序号映射;
 */
public class TagsLayoutSwitchMap {

    public static final int[] positionSwitchMap = new int[TagsLayout.Position.values().length];
    public static final int[] shapeSwitchMap;

    static {
        // NoSuchFieldError is swallowed, so a constant missing at run time leaves its slot 0 and
        // the class still loads.
        try {
            positionSwitchMap[TagsLayout.Position.centerBottom.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            positionSwitchMap[TagsLayout.Position.centerTop.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            positionSwitchMap[TagsLayout.Position.leftBottom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            positionSwitchMap[TagsLayout.Position.leftTop.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            positionSwitchMap[TagsLayout.Position.rightBottom.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            positionSwitchMap[TagsLayout.Position.rightTop.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        // shapeSwitchMap is assigned here before any of its slots is written; positionSwitchMap is
        // already built by its field initializer.
        shapeSwitchMap = new int[TagsLayout.Shape.values().length];
        try {
            shapeSwitchMap[TagsLayout.Shape.rect.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            shapeSwitchMap[TagsLayout.Shape.oval.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
