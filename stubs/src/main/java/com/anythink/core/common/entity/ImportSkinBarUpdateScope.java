// Stand-in for com.anythink.core.common.entity.ImportSkinBarUpdateScope (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.common.entity;

public class ImportSkinBarUpdateScope {
}
