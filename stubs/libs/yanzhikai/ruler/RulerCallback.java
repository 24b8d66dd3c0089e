// Stand-in for BooheeRuler's yanzhikai.ruler.RulerCallback: the scale under the ruler's cursor.
package yanzhikai.ruler;

public interface RulerCallback {
    void onScaleChanging(float scale);
}
