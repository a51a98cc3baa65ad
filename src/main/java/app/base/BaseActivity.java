/*
 * Abstract subclass of ScreenBase that adds no members, so it behaves exactly as ScreenBase.
 */
package app.base;

import app.core.ScreenBase;

public abstract class BaseActivity extends ScreenBase {

}
