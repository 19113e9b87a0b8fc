// Adapter: the recovered code's name for the word chips that ResumableBlock kind 1 checks (the app's
// AbstractToggleBinding2, setChecked).
package prompts

typealias ToggleItem = app.ui.binding2.AbstractToggleBinding2
