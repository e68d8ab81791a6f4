package app.view.listeners;

import com.welvavio.social.view.TagsLayout;

/**
 * TagsLayout.Position和TagsLayout.Shape在switch中用到的序号映射;
 */
public class TagsLayoutSwitchMap {

    /**
     * Each array is indexed by enum ordinal and holds case numbers from 1. An unmapped slot stays
     * 0.
     */
    public static final int[] $SwitchMap$com$welvavio$social$view$TagsLayout$Position = new int[TagsLayout.Position.values().length];
    public static final int[] $SwitchMap$com$welvavio$social$view$TagsLayout$Shape;

    static {
        // Ordinals are read when the class loads, so reordering the enum constants leaves the
        // mapping correct.
        try {
            // Each NoSuchFieldError is swallowed, so a missing constant leaves its slot 0 and
            // class loading does not fail.
            $SwitchMap$com$welvavio$social$view$TagsLayout$Position[TagsLayout.Position.centerBottom.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welvavio$social$view$TagsLayout$Position[TagsLayout.Position.centerTop.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welvavio$social$view$TagsLayout$Position[TagsLayout.Position.leftBottom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welvavio$social$view$TagsLayout$Position[TagsLayout.Position.leftTop.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welvavio$social$view$TagsLayout$Position[TagsLayout.Position.rightBottom.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welvavio$social$view$TagsLayout$Position[TagsLayout.Position.rightTop.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        // The case numbers here must match the numbers used in the switches that read these
        // arrays.
        $SwitchMap$com$welvavio$social$view$TagsLayout$Shape = new int[TagsLayout.Shape.values().length];
        try {
            $SwitchMap$com$welvavio$social$view$TagsLayout$Shape[TagsLayout.Shape.rect.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$welvavio$social$view$TagsLayout$Shape[TagsLayout.Shape.oval.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
