// Stand-in for com.belrenor.frequency.FrequencyControl (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.frequency;

public class FrequencyControl {
}
