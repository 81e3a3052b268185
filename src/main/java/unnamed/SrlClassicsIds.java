/*
 * Holds five fixed integer id constants, each written as a literal rather than read from
 * resources.
 */
package unnamed;

public final class SrlClassicsIds {

    public static final int srl_classics_arrow=2131231391;
    public static final int srl_classics_center=2131231392;
    public static final int srl_classics_progress=2131231393;
    public static final int srl_classics_title=2131231394;
    public static final int srl_classics_update=2131231395;

}
