/*
 * Maps ReminderType ordinals to switch labels: ordinals 4, 5 and 6 map to 1, 2 and 3.
 */
package app.ui;

import iv.dradatia.constant.ReminderType;

// ordinal-indexed switch table for ReminderType
public abstract class ReminderTypeMap
{

    public static final int $SwitchMap$iv$dradatia$constant$ReminderType[];

    static 
    {
        // Unset entries stay 0, which no case label uses, so all other ordinals match no case.
        int ai[] = new int[ReminderType.values().length];
        try
        {
            ai[4] = 1;
        }
        catch (NoSuchFieldError nosuchfielderror) { }
        try
        {
            ai[5] = 2;
        }
        catch (NoSuchFieldError nosuchfielderror1) { }
        try
        {
            ai[6] = 3;
        }
        catch (NoSuchFieldError nosuchfielderror2) { }
        $SwitchMap$iv$dradatia$constant$ReminderType = ai;
    }
}
