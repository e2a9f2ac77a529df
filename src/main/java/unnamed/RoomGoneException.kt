package unnamed

/** The room looked up by code does not exist or has been closed (RoomInfoFetcher). */
class RoomGoneException(message: String) : Exception(message)
