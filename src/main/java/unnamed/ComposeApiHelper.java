/*
 * Static wrappers around newer Android platform calls: property-inspector mappings for named view
 * attributes, shortcut persons, RenderNode creation and offsets, and moving a service to the
 * foreground.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

import com.rentalio.anime.data.RoomHostService;

public abstract class ComposeApiHelper {
  /**
   * Registers a boolean property under the given attribute id and returns the property id the
   * mapper assigns.
   */
  public static int mapIconifiedByDefault(PropertyMapper propertyMapper, int n) {
    return propertyMapper.mapBoolean("iconifiedByDefault", n);
  }

  public static int mapImeOptions(PropertyMapper propertyMapper) {
    return propertyMapper.mapInt("imeOptions", android.R.attr.imeOptions);
  }

  public static int mapMaxWidth(PropertyMapper propertyMapper) {
    return propertyMapper.mapInt("maxWidth", android.R.attr.maxWidth);
  }

  public static int mapQueryHint(PropertyMapper propertyMapper, int n) {
    // Here the attribute id comes from the caller, unlike the integer mappings that use fixed
    // platform attributes.
    return propertyMapper.mapObject("queryHint", n);
  }

  public static void setPersons(ShortcutInfo.Builder builder, Person[] personArray) {
    builder.setPersons(personArray);
  }

  public static RenderNode createRenderNode() {
    // The string is the node's debug name.
    return new RenderNode("Compose");
  }

  public static void disableCompositingLayer(RenderNode renderNode) {
    // Turns off the offscreen compositing layer; null means no paint is applied to it.
    renderNode.setUseCompositingLayer(false, null);
  }

  public static void offsetHorizontal(RenderNode renderNode, int n) {
    // Moves the node horizontally by n pixels.
    renderNode.offsetLeftAndRight(n);
  }

  public static void offsetVertical(RenderNode renderNode, int n) {
    renderNode.offsetTopAndBottom(n);
  }

  public static void startForegroundService(RoomHostService hostService, Notification notification) {
    // Uses 4264 as the notification id and passes 1 as the foreground service type.
    hostService.startForeground(4264, notification, 1);
  }
}
