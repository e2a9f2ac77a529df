package unnamed

/** A built-in mascot set: its id, display name and the drawable shown for each scene. */
class MascotPack(val id: String, val name: String, val slots: Map<MascotScene, Int>)
