// Stand-in for com.belrenor.steps.AdLoadStep (the ad SDK behind com.belrenor; no registry serves it): a step of the ad-load chain.
package com.belrenor.steps;

import com.belrenor.loader.LoadHandler;

public class AdLoadStep extends LoadHandler {

}
