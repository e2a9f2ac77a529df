// Stand-in for com.belrenor.ads.ContactActionLambda (the ad SDK behind com.belrenor; no registry serves it): the load result callback of an ad request (the app's files name it so).
package com.belrenor.ads;

public class ContactActionLambda {

}
