// Stand-in for com.varbto.utils.api.MediationUtilsManager (the com.varbto.utils SDK; no registry serves it): only the members the app calls.
package com.varbto.utils.api;

public class MediationUtilsManager {
}
