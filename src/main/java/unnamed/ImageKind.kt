package unnamed

/** What probing a playlist segment found (ImageProbeTask): a plain segment, an MPEG-TS behind an image header, or a real image. */
enum class ImageKind { PLAIN, DISGUISED_TS, REAL_IMAGE }
