/*
 * Static helpers that each make one call on the android.media.MediaParser they receive and keep no
 * state. Most of them switch a named boolean parameter on. A few set a string or list value, one
 * is a generic setter, and two forward advance and seek.
 */
package unnamed;

import android.media.MediaParser;

import java.io.IOException;
import java.util.ArrayList;

public abstract class MediaParserHelper{
	
	public static void setInBandCryptoInfo(MediaParser parser){parser.setParameter("android.media.mediaparser.inBandCryptoInfo",true);}

	public static void setEagerlyExposeTrackType(MediaParser parser){parser.setParameter("android.media.mediaparser.eagerlyExposeTrackType",true);}

	public static void setIgnoreTimestampOffset(MediaParser parser){parser.setParameter("android.media.mediaparser.ignoreTimestampOffset",true);}

	public static void setIgnoreSpliceInfoStream(MediaParser parser){parser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream",true);}

	public static void setDisableCuesSeeking(MediaParser parser){parser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking",true);}

	/**
	 * Reads the next piece of input from reader and lets the parser's IOException propagate to the
	 * caller.
	 */
	public static void advance(MediaParser parser, MediaParser.SeekableInputReader reader) throws IOException{parser.advance(reader);}

	/**
	 * Generic setter for any key; the value's type has to suit the named parameter.
	 */
	public static void setParameter(MediaParser parser, String name, Object value){parser.setParameter(name,value);}

	/**
	 * This key, like the ones in the two helpers further down that also contain mediaParser, uses
	 * a capital P, and the string must match exactly. It takes a list instead of a boolean.
	 */
	public static void setExposeCaptionFormats(MediaParser parser, ArrayList list){parser.setParameter("android.media.mediaParser.exposeCaptionFormats",list);}

	public static void setExposeDummySeekMap(MediaParser parser){parser.setParameter("android.media.mediaparser.exposeDummySeekMap",true);}

	/**
	 * Sets the TS mode to the string hls rather than to a boolean flag.
	 */
	public static void setTsModeHls(MediaParser parser){parser.setParameter("android.media.mediaparser.ts.mode", "hls");}

	public static void setIgnoreAacStream(MediaParser parser){parser.setParameter("android.media.mediaparser.ts.ignoreAacStream",true);}

	/**
	 * Moves the parser back to the start of the stream.
	 */
	public static void seekToStart(MediaParser parser){parser.seek(MediaParser.SeekPoint.START);}

	public static void setExposeChunkIndexAsMediaFormat(MediaParser parser){parser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat",true);}

	public static void setOverrideInBandCaptionDeclarations(MediaParser parser){parser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations",true);}

	public static void setIncludeSupplementalData(MediaParser parser){parser.setParameter("android.media.mediaparser.includeSupplementalData",true);}

	
}
