package ads;

/**
 * Two fixed tables of resource identifiers: extraIds has three entries, mainIds twenty-one.
 */
public abstract class ResourceIds {
   public static final int[] extraIds = new int[]{2130903527, 2130903945, 2130903956};
   public static final int[] mainIds = new int[]{2130903257,
      2130903258,
      2130903259,
      2130903260,
      2130903261,
      2130903262,
      2130903480,
      2130903773,
      2130903778,
      2130903830,
      2130903903,
      2130903957,
      2130903958,
      2130903959,
      2130903960,
      2130903961,
      2130903962,
      2130903963,
      2130903974,
      2130904076,
      2130904293};
}
