package editing

/** What an editor tool saves of its work, kept in EditorState. */
interface ToolState
