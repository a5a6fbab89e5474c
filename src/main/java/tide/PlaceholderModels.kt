package tide

/** List row shown when the user has no collected tide points. */
class CollectedEmptyModel

/** List row asking a logged-out user to log in to see collected tide points. */
class NotLoggedInModel
