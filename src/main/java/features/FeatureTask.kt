package features

/** A tool CleanTask.create names that no file defines: an empty cell (see app.actions.ToolPlaceholder). */
typealias FeatureTask = app.actions.ToolPlaceholder
