/*
 * Three-valued setting: on, off or automatic.
 */
package view.state;

public enum ToggleState
{
    On, 
    Off, 
    Auto;
}
