// Adapter: the recovered code's name for android.widget.Checkable (setChecked).
package prompts

typealias ToggleItem = android.widget.Checkable
