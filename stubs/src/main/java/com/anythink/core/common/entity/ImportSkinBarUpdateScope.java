// Stand-in for com.anythink.core.common.entity.ImportSkinBarUpdateScope (the AnyThink/TopOn ad SDK; no registry serves it): a result-tracking record (the app's files name it so).
package com.anythink.core.common.entity;

public class ImportSkinBarUpdateScope {

}
