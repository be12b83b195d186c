/*
 * Replacement for the compare library's directory compare model: entries are matched by name, in
 * whatever order each folder lists them. An entry in the first folder only is removed, one in the
 * second only is added, and one in both whose IDs differ is changed. A range with no entries sits
 * after the last entry of its side.
 */
package oracle.javatools.compare.algorithm.directory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import oracle.javatools.compare.CompareType;
import oracle.javatools.compare.ContributorKind;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareDifference;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareModel;

public class DirectoryCompareModel extends SequenceCompareModel {
  public DirectoryCompareModel(DirectoryCompareContributor first, DirectoryCompareContributor second) {
    super(first, second, null, null);
    setType(CompareType.DIRECTORY);
  }

  @Override
  protected SequenceCompareDifference[] computeDifferences() {
    List<?> first = getContributor(ContributorKind.FIRST).getElements();
    List<?> second = getContributor(ContributorKind.SECOND).getElements();
    Map<String, Integer> firstIndex = new HashMap<>();
    Map<String, Integer> secondIndex = new HashMap<>();
    for (int i = 0; i < first.size(); i++) {
      firstIndex.put(((DirectoryFile)first.get(i)).getName(), i);
    }
    for (int i = 0; i < second.size(); i++) {
      secondIndex.put(((DirectoryFile)second.get(i)).getName(), i);
    }
    List<SequenceCompareDifference> differences = new ArrayList<>();
    for (int i = 0; i < first.size(); i++) {
      DirectoryFile file = (DirectoryFile)first.get(i);
      Integer j = secondIndex.get(file.getName());
      if (j == null) {
        differences.add(new SequenceCompareDifference(i, 1, second.size(), 0));
      } else if (!Objects.equals(file.getID(), ((DirectoryFile)second.get(j)).getID())) {
        differences.add(new SequenceCompareDifference(i, 1, j, 1));
      }
    }
    for (int j = 0; j < second.size(); j++) {
      if (!firstIndex.containsKey(((DirectoryFile)second.get(j)).getName())) {
        differences.add(new SequenceCompareDifference(first.size(), 0, j, 1));
      }
    }
    return differences.toArray(new SequenceCompareDifference[0]);
  }
}
